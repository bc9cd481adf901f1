/*
 * Implements a single-argument function whose behaviour is picked at construction by caseId, so
 * one class serves many small callbacks: completion handlers that unregister something, draw and
 * placement bodies, key and rotary dispatch, typeface resolution, snapshot-observer bookkeeping,
 * opening a stored mail attachment, and scroll dispatch. The only state is the three final fields
 * set by a constructor. Each invoke call reads caseId, casts capturedA, capturedB and the argument
 * to the types that branch expects, acts on those objects and returns Unit or a branch-specific
 * value. Calls do not depend on one another except through the captured objects they change, and a
 * caseId paired with captured values of other types fails with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// One class shared by several small lambdas: caseId picks the body, capturedA and capturedB
// hold the values that body captured.
public final class LambdaDispatcher implements Function1 {

    /**
     * Cases 0 through 28 each have their own branch, and any other value, including negative ones,
     * runs the default scroll branch.
     */
    public final int caseId;
    /**
     * Holds the first captured value, whose type depends on caseId. Case 16 stores any key here
     * with no cast.
     */
    public final Object capturedA;
    public final Object capturedB;

    /**
     * invoke casts without checks, so the caller must pass the capturedA and capturedB types that
     * match the chosen caseId.
     */
    public LambdaDispatcher(int caseId, Object capturedA, Object capturedB) {
        this.caseId = caseId;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    /**
     * The scope argument is not stored. This constructor fixes caseId at 21, so invoke later
     * updates the link bounds for linkState over range.
     */
    public LambdaDispatcher(TextLinkScope scope, LinkState linkState, AnnotatedRange range) {
        this.caseId = 21;
        this.capturedA = linkState;
        this.capturedB = range;
    }

    @Override
    public final Object invoke(Object arg) {
        // one, index and savedAttachment are declared before the switch for all branches but used
        // by only a few: one by the default branch, index by case 18 and savedAttachment by case
        // 19.
        int caseId = this.caseId;
        float one = 1.0F;
        int index = 0;
        SavedAttachment savedAttachment = null;
        switch (caseId) {
            // Removes the handle from the listener list whatever the cause is. A null cause and a
            // failure cause take the same path, since cause is never read.
            case 0: {
                ListenerList listeners = (ListenerList) capturedA;
                AwaitHandle handle = (AwaitHandle) capturedB;
                Throwable cause = (Throwable) arg;
                listeners.remove(handle);
                return Unit.INSTANCE;
            }
            // Turns a drag event into a one-axis delta for the node's anchor state and passes the
            // part that anchor state returns to the drag scope.
            case 1: {
                DraggableNode node = (DraggableNode) capturedA;
                DragScope scope = (DragScope) capturedB;
                long delta = ((DragEvent) arg).delta;
                long scaled;
                // Reversal scales both packed components by -1 before one axis is taken. For
                // example, x=5, y=-3 becomes x=-5, y=3, and a vertical node then reads y=3 from
                // the low 32 bits.
                if (node.isReverseDirection()) {
                    scaled = OffsetMath.times(-1.0F, delta);
                } else {
                    scaled = OffsetMath.times(1.0F, delta);
                }
                // The offset packs x in the high 32 bits and y in the low 32 bits.
                float axisDelta = Float.intBitsToFloat((int) (node.orientation == Orientation.Vertical ? scaled & 0xffffffffL : scaled >> 32));
                // dragBy gets what consumeDelta returns for the axis value, not the raw axis
                // delta.
                DragScope.dragBy(scope, node.anchorState.consumeDelta(axisDelta));
                return Unit.INSTANCE;
            }
            // Finishes a pending request: it cancels the host's timeout job, then resumes the
            // waiting continuation with Unit. The event argument is ignored.
            case 2: {
                PendingRequestHost host = (PendingRequestHost) capturedA;
                PendingRequest request = (PendingRequest) capturedB;
                ScopeEvent event = (ScopeEvent) arg;
                Unit unit = Unit.INSTANCE;
                CancelableJob job = host.timeoutJob;
                if (job != null) {
                    job.cancel();
                }
                // Clearing timeoutJob after the cancel means a second invoke finds no job and
                // skips cancel.
                host.timeoutJob = null;
                ResumableContinuation continuation = request.continuation;
                if (continuation != null) {
                    continuation.resume(unit);
                }
                // Clearing the continuation means a repeated invoke cannot resume the same
                // continuation twice.
                request.continuation = null;
                return unit;
            }
            // Registers the entry's callback. It uses the host's own dispatcher when one is set.
            // Otherwise it wraps the owner and registers that wrapper with the provider's holder
            // dispatcher. With neither set, it throws IllegalStateException.
            case 3: {
                CallbackHost host = (CallbackHost) capturedA;
                CallbackEntry entry = (CallbackEntry) capturedB;
                DisposableScope scope = (DisposableScope) arg;
                CallbackDispatcher dispatcher = host.dispatcher;
                if (dispatcher != null) {
                    CallbackDispatcher.addCallback(dispatcher, entry.callback);
                } else {
                    DispatcherProvider provider = host.dispatcherProvider;
                    if (provider == null) {
                        throw new IllegalStateException("Unreachable");
                        return null;
                    }
                    CallbackOwner owner = entry.owner;
                    CallbackLink link = new CallbackLink(owner, null);
                    CallbackWrapper wrapper = new CallbackWrapper(owner, link);
                    // The wrapper is appended to owner.callbacks before it is registered, so the
                    // owner's list holds every wrapper created through this path.
                    owner.callbacks.add(wrapper);
                    CallbackDispatcher.addCallback(provider.getHolder().dispatcher, wrapper);
                }
                // The DisposeAction tag 0 pairs with host and entry. Cases 15 and 16 build the
                // same class with tags 1 and 2.
                return new DisposeAction(0, host, entry);
            }
            // Draws the node's content first and then the path with the brush, so the path is
            // painted over the content rather than under it.
            case 4: {
                DrawPath path = (DrawPath) capturedA;
                DrawBrush brush = (DrawBrush) capturedB;
                ContentDrawer drawer = (ContentDrawer) arg;
                drawer.drawContent();
                DrawHelpers.drawPath(drawer, path, brush, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            // Same order as case 4, but the path comes from the captured outline shape.
            case 5: {
                OutlineShape outline = (OutlineShape) capturedA;
                DrawBrush brush = (DrawBrush) capturedB;
                ContentDrawer drawer = (ContentDrawer) arg;
                drawer.drawContent();
                DrawHelpers.drawPath(drawer, outline.path, brush, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 6: {
                // Drops the handler from the registry's handler collection on completion. The
                // cause is ignored, as in case 0.
                CompletionRegistry registry = (CompletionRegistry) capturedA;
                CompletionHandler handler = (CompletionHandler) capturedB;
                Throwable cause = (Throwable) arg;
                ((HandlerCollection) registry.handlers).remove(handler);
                return Unit.INSTANCE;
            }
            // Forwards each new text to the updater, keyed by the captured field's id.
            case 7: {
                TextFieldUpdater updater = (TextFieldUpdater) capturedA;
                FieldRef field = (FieldRef) capturedB;
                String text = (String) arg;
                updater.update(field.id, text);
                return Unit.INSTANCE;
            }
            // Stores at most the first 8000 characters. The callback depends on the untruncated
            // text: a 9000-character string stores 8000 and fires, while an empty string stores an
            // empty value and does not fire.
            case 8: {
                Function0 onTextEntered = (Function0) capturedA;
                MutableValue value = (MutableValue) capturedB;
                String text = (String) arg;
                value.setValue(StringsKt.take(text, 8000));
                if (text.length() > 0) {
                    onTextEntered.invoke();
                }
                return Unit.INSTANCE;
            }
            // Ors this handler's result into the shared flag and returns its negation. onKeyInput
            // runs before the flag is checked, so every handler still receives the key even after
            // an earlier one consumed it. Once the flag is true, every later call returns false.
            case 9: {
                KeyInput input = (KeyInput) capturedA;
                BooleanRef handled = (BooleanRef) capturedB;
                boolean consumed = ((InputHandler) arg).onKeyInput(input);
                boolean result;
                if (!handled.element && !consumed) {
                    result = false;
                } else {
                    result = true;
                }
                handled.element = result;
                return !result;
            }
            // Same accumulation as case 9, but it calls onRotaryInput with the captured rotary
            // input.
            case 10: {
                RotaryInput input = (RotaryInput) capturedA;
                BooleanRef handled = (BooleanRef) capturedB;
                boolean consumed = ((InputHandler) arg).onRotaryInput(input);
                boolean result;
                if (!handled.element && !consumed) {
                    result = false;
                } else {
                    result = true;
                }
                handled.element = result;
                return !result;
            }
            // Always draws the content, then overlays a rectangle with the brush only while the
            // pressed or hovered state reads true at draw time.
            case 11: {
                HighlightNode node = (HighlightNode) capturedA;
                DrawBrush brush = (DrawBrush) capturedB;
                ContentDrawer drawer = (ContentDrawer) arg;
                drawer.drawContent();
                if ((Boolean) node.pressedState.getValue() || (Boolean) node.hoveredState.getValue()) {
                    DrawHelpers.drawRect(drawer, brush, 0L, 0L, 0.0F, null, 126);
                }
                return Unit.INSTANCE;
            }
            // Removes the job handle from the list on completion, the same as case 0 but for a job
            // handle.
            case 12: {
                ListenerList listeners = (ListenerList) capturedA;
                JobHandle handle = (JobHandle) capturedB;
                Throwable cause = (Throwable) arg;
                listeners.remove(handle);
                return Unit.INSTANCE;
            }
            // Resolves a typeface for the request. Only a FontListFamily goes through font
            // matching. Any other family leaves result null and is handled by the platform path
            // after the matching block, which throws when it cannot build a typeface either.
            case 13: {
                FontResolver resolver = (FontResolver) capturedA;
                TypefaceRequest request = (TypefaceRequest) capturedB;
                Function1 onAsyncLoaded = (Function1) arg;
                AsyncTypefaceCache asyncCache = resolver.asyncCache;
                FontLoader loader = resolver.fontLoader;
                TypefaceFallback fallback = resolver.fallback;
                FontFamilySpec family = request.fontFamily;
                Object result;
                if (!(family instanceof FontListFamily)) {
                    result = null;
                } else {
                    List fonts = ((FontListFamily) family).fonts;
                    Weight weight = request.fontWeight;
                    int style = request.fontStyle;
                    int size = fonts.size();
                    // The first pass keeps fonts whose weight and style both equal the request.
                    // Any such match skips the weight search entirely.
                    ArrayList matches = new ArrayList<>(size);
                    int count = fonts.size();
                    for (int n = 0; n < count; n++) {
                        Object item = fonts.get(n);
                        FontEntry font = (FontEntry) item;
                        if (Intrinsics.areEqual(font.weight, weight) && font.style == style) {
                            matches.add(item);
                        }
                    }
                    // When nothing matches exactly, the search narrows to fonts with the requested
                    // style if any exist, and otherwise keeps the whole list, before choosing a
                    // weight.
                    if (matches.isEmpty()) {
                        int styleSize = fonts.size();
                        ArrayList sameStyle = new ArrayList<>(styleSize);
                        int styleCount = fonts.size();
                        for (int n = 0; n < styleCount; n++) {
                            Object item = fonts.get(n);
                            if (((FontEntry) item).style == style) {
                                sameStyle.add(item);
                            }
                        }
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle;
                        }
                        // The requested weight against LOWER_BOUND and UPPER_BOUND picks one of
                        // three searches: below the lower bound, above the upper bound, or in
                        // between.
                        int belowLower = weight.compareTo(Weight.LOWER_BOUND);
                        int weightValue = weight.value;
                        if (belowLower < 0) {
                            // Light weights prefer the closest lighter font, then the closest heavier one.
                            int fontCount = fonts.size();
                            Weight lower = null;
                            Weight higher = null;
                            // The loop tracks the closest weight below the request and the closest
                            // one above it. The inner check runs only when candidateValue is at
                            // least weightValue, so it is true only on equality, which sets both
                            // and stops the scan.
                            for (int n = 0; n < fontCount; n++) {
                                Weight candidate = ((FontEntry) fonts.get(n)).weight;
                                int candidateValue = candidate.value;
                                if (Intrinsics.compare(candidateValue, weightValue) < 0) {
                                    if (lower == null || Intrinsics.compare(candidateValue, lower.value) > 0) {
                                        lower = candidate;
                                    }
                                } else {
                                    if (Intrinsics.compare(candidateValue, weightValue) <= 0) {
                                        lower = candidate;
                                        higher = lower;
                                        break;
                                    }
                                    if (higher == null || Intrinsics.compare(candidateValue, higher.value) < 0) {
                                        higher = candidate;
                                    }
                                }
                            }
                            // In this branch the lighter neighbour wins, and the heavier one is
                            // used only when no lighter font exists. For a request of value 200
                            // with fonts at 100 and 500, lower ends as 100.
                            if (lower == null) {
                                lower = higher;
                            }
                            // The second pass collects every font whose weight equals the chosen
                            // one. With an empty font list both neighbours stay null and matches
                            // stays empty.
                            int matchSize = fonts.size();
                            matches = new ArrayList<>(matchSize);
                            int matchCount = fonts.size();
                            for (int n = 0; n < matchCount; n++) {
                                Object item = fonts.get(n);
                                if (Intrinsics.areEqual(((FontEntry) item).weight, lower)) {
                                    matches.add(item);
                                }
                            }
                        } else {
                            Weight upperBound = Weight.UPPER_BOUND;
                            if (weight.compareTo(upperBound) > 0) {
                                // Heavy weights prefer the closest heavier font, then the closest lighter one.
                                int fontCount = fonts.size();
                                Weight lower = null;
                                Weight higher = null;
                                for (int n = 0; n < fontCount; n++) {
                                    Weight candidate = ((FontEntry) fonts.get(n)).weight;
                                    int candidateValue = candidate.value;
                                    if (Intrinsics.compare(candidateValue, weightValue) < 0) {
                                        if (lower == null || Intrinsics.compare(candidateValue, lower.value) > 0) {
                                            lower = candidate;
                                        }
                                    } else {
                                        if (Intrinsics.compare(candidateValue, weightValue) <= 0) {
                                            lower = candidate;
                                            higher = lower;
                                            break;
                                        }
                                        if (higher == null || Intrinsics.compare(candidateValue, higher.value) < 0) {
                                            higher = candidate;
                                        }
                                    }
                                }
                                // Here the heavier neighbour wins when present. For a request of
                                // 800 with fonts at 700 and 900, the chosen weight is 900.
                                if (higher != null) {
                                    lower = higher;
                                }
                                int matchSize = fonts.size();
                                matches = new ArrayList<>(matchSize);
                                int matchCount = fonts.size();
                                for (int n = 0; n < matchCount; n++) {
                                    Object item = fonts.get(n);
                                    if (Intrinsics.areEqual(((FontEntry) item).weight, lower)) {
                                        matches.add(item);
                                    }
                                }
                            } else {
                                // Middle weights first look between the requested weight and the upper bound.
                                int fontCount = fonts.size();
                                Weight lower = null;
                                Weight higher = null;
                                for (int n = 0; n < fontCount; n++) {
                                    Weight candidate = ((FontEntry) fonts.get(n)).weight;
                                    // The first middle-range search ignores fonts heavier than
                                    // UPPER_BOUND and prefers the closest weight at or above the
                                    // request, falling back to the closest weight below it.
                                    if (Intrinsics.compare(candidate.value, upperBound.value) <= 0) {
                                        int candidateValue = candidate.value;
                                        if (Intrinsics.compare(candidateValue, weightValue) < 0) {
                                            if (lower == null || Intrinsics.compare(candidateValue, lower.value) > 0) {
                                                lower = candidate;
                                            }
                                        } else {
                                            if (Intrinsics.compare(candidateValue, weightValue) <= 0) {
                                                lower = candidate;
                                                higher = lower;
                                                break;
                                            }
                                            if (higher == null || Intrinsics.compare(candidateValue, higher.value) < 0) {
                                                higher = candidate;
                                            }
                                        }
                                    }
                                }
                                if (higher != null) {
                                    lower = higher;
                                }
                                int matchSize = fonts.size();
                                matches = new ArrayList<>(matchSize);
                                int matchCount = fonts.size();
                                for (int n = 0; n < matchCount; n++) {
                                    Object item = fonts.get(n);
                                    if (Intrinsics.areEqual(((FontEntry) item).weight, lower)) {
                                        matches.add(item);
                                    }
                                }
                                // This runs only when no font at or below UPPER_BOUND exists.
                                // minimum is never null, so only fonts at or above the bound
                                // count. Since the request is at most the bound here, every
                                // candidate is at or above the request, and the lightest of them
                                // is chosen.
                                if (matches.isEmpty()) {
                                    Weight minimum = Weight.UPPER_BOUND;
                                    int remainingCount = fonts.size();
                                    Weight lowerAbove = null;
                                    Weight higherAbove = null;
                                    for (int n = 0; n < remainingCount; n++) {
                                        Weight candidate = ((FontEntry) fonts.get(n)).weight;
                                        if (minimum == null || Intrinsics.compare(candidate.value, minimum.value) >= 0) {
                                            int candidateValue = candidate.value;
                                            if (Intrinsics.compare(candidateValue, weightValue) < 0) {
                                                if (lowerAbove == null || Intrinsics.compare(candidateValue, lowerAbove.value) > 0) {
                                                    lowerAbove = candidate;
                                                }
                                            } else {
                                                if (Intrinsics.compare(candidateValue, weightValue) <= 0) {
                                                    lowerAbove = candidate;
                                                    higherAbove = lowerAbove;
                                                    break;
                                                }
                                                if (higherAbove == null || Intrinsics.compare(candidateValue, higherAbove.value) < 0) {
                                                    higherAbove = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (higherAbove != null) {
                                        lowerAbove = higherAbove;
                                    }
                                    int aboveSize = fonts.size();
                                    matches = new ArrayList<>(aboveSize);
                                    int aboveCount = fonts.size();
                                    for (int n = 0; n < aboveCount; n++) {
                                        Object item = fonts.get(n);
                                        if (Intrinsics.areEqual(((FontEntry) item).weight, lowerAbove)) {
                                            matches.add(item);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only the first matched font is used, even when several share the chosen
                    // weight and style.
                    TypefaceCache cache = asyncCache.cache;
                    ValuePair pair;
                    if (matches.size() > 0) {
                        FontEntry font = (FontEntry) matches.get(0);
                        CacheLock lock = (CacheLock) cache.lock;
                        Object typeface;
                        // The labeled block lets a cache hit break out with its stored typeface,
                        // which skips both the blocking load and the cache write.
                        lookup: {
                            synchronized (lock) {
                                CacheKey key = new CacheKey(font);
                                // The bounded result cache is checked before the permanent cache,
                                // and both lookups happen under the same lock.
                                CacheEntry entry = (CacheEntry) ((BoundedCache) cache.resultCache).get(key);
                                if (entry == null) {
                                    entry = (CacheEntry) ((ScatterMap) cache.permanentCache).get(key);
                                }
                                if (entry != null) {
                                    typeface = entry.result;
                                    break lookup;
                                }
                            }
                            // Loading happens outside the lock. A load that throws is replaced by
                            // fallback.invoke(request), and that fallback value is what gets
                            // cached for this font.
                            try {
                                typeface = loader.loadBlocking(font);
                            } catch (Exception e) {
                                typeface = fallback.invoke(request);
                            }
                            CacheKey key = new CacheKey(font);
                            synchronized ((CacheLock) cache.lock) {
                                // A null result is kept in the permanent cache as an entry holding
                                // null, and a non-null one goes to the bounded cache. A later
                                // lookup that finds the null entry skips loading and falls back
                                // straight away.
                                if (typeface == null) {
                                    ((ScatterMap) cache.permanentCache).set(key, new CacheEntry(null));
                                } else {
                                    ((BoundedCache) cache.resultCache).put(key, new CacheEntry(typeface));
                                }
                            }
                        }
                        // A null typeface, whether freshly loaded or cached, is replaced by the
                        // fallback before synthesis is applied.
                        Object loaded = typeface == null ? fallback.invoke(request) : typeface;
                        // Synthesis combines the request's synthesis setting with the loaded
                        // typeface, the matched font and the requested weight and style.
                        Object synthesized = FontSynthesis.apply(request.synthesis, loaded, font, request.fontWeight, request.fontStyle);
                        pair = new ValuePair(null, synthesized);
                    } else {
                        Object loaded = fallback.invoke(request);
                        pair = new ValuePair(null, loaded);
                    }
                    List pendingFonts = (List) pair.first;
                    Object value = pair.second;
                    // A non-null list of pending fonts starts an AsyncFontLoader in the async
                    // cache's scope and returns an AsyncTypeface that wraps it, handing
                    // onAsyncLoaded to that loader.
                    if (pendingFonts == null) {
                        result = new ImmutableTypeface(value, true);
                    } else {
                        TypefaceCache sharedCache = asyncCache.cache;
                        AsyncFontLoader asyncLoader = new AsyncFontLoader(pendingFonts, value, request, sharedCache, onAsyncLoaded, loader);
                        Coroutines.launch(asyncCache.scope, null, new LoadTask(asyncLoader, null, 2), 1);
                        result = new AsyncTypeface(asyncLoader);
                    }
                }
                // The platform path builds a default typeface for a null or DefaultFamily family
                // and a named one for a GenericFamily. Any other family reaches the "Could not
                // load font" exception.
                if (result == null) {
                    PlatformTypefaces typefaces = (PlatformTypefaces) resolver.platformResolver.typefaces;
                    FontFamilySpec requestedFamily = request.fontFamily;
                    int requestedStyle = request.fontStyle;
                    Weight requestedWeight = request.fontWeight;
                    ImmutableTypeface platformResult;
                    create: {
                        Typeface typeface;
                        if (requestedFamily != null && !(requestedFamily instanceof DefaultFamily)) {
                            if (!(requestedFamily instanceof GenericFamily)) {
                                platformResult = null;
                                break create;
                            }
                            typeface = typefaces.createNamed((GenericFamily) requestedFamily, requestedWeight, requestedStyle);
                        } else {
                            typeface = typefaces.createDefault(requestedWeight, requestedStyle);
                        }
                        platformResult = new ImmutableTypeface(typeface, true);
                    }
                    if (platformResult != null) {
                        result = platformResult;
                    } else {
                        throw new IllegalStateException("Could not load font");
                        result = null;
                    }
                }
                return result;
            }
            // On completion, removes the still-pending runnable from the scheduler's handler so it
            // does not run after the job ends. The cause is ignored.
            case 14: {
                FrameScheduler scheduler = (FrameScheduler) capturedA;
                PendingRunnable runnable = (PendingRunnable) capturedB;
                Throwable cause = (Throwable) arg;
                scheduler.handler.removeCallbacks(runnable);
                return Unit.INSTANCE;
            }
            // Registers the observer and marks the host active. It returns a DisposeAction with
            // tag 1 carrying host and observer for the disposable scope to keep.
            case 15: {
                ObserverHost host = (ObserverHost) capturedA;
                RegisteredObserver observer = (RegisteredObserver) capturedB;
                DisposableScope scope = (DisposableScope) arg;
                host.registry.register(observer);
                host.activeState.setValue(Boolean.TRUE);
                return new DisposeAction(1, host, observer);
            }
            // Adds the key to the holder's key collection when the effect starts and returns a
            // DisposeAction with tag 2 for the same holder and key.
            case 16: {
                StateHolder holder = (StateHolder) capturedA;
                Object key = capturedB;
                DisposableScope scope = (DisposableScope) arg;
                holder.keys.add(key);
                return new DisposeAction(2, holder, key);
            }
            // Builds a new StateHolder for the owner and key from whatever restored map the caller
            // passes as the argument.
            case 17: {
                StateRegistryOwner owner = (StateRegistryOwner) capturedA;
                StateKey key = (StateKey) capturedB;
                Map restored = (Map) arg;
                return new StateHolder(owner, restored, key);
            }
            // Places each item that PlacementUtil pairs with the entry's target. A null result
            // places nothing.
            case 18: {
                List items = (List) capturedA;
                LayoutEntry entry = (LayoutEntry) capturedB;
                PlacementScope scope = (PlacementScope) arg;
                ArrayList placements = PlacementUtil.placeablesFor(items, entry.target);
                if (placements != null) {
                    int size = placements.size();
                    for (; index < size; index++) {
                        ValuePair pair = (ValuePair) placements.get(index);
                        MeasuredItem placeable = (MeasuredItem) pair.first;
                        Function0 offsetProvider = (Function0) pair.second;
                        // The offset provider is invoked at placement time, so it reflects current
                        // state. Without a provider the packed offset is 0L, meaning no offset on
                        // either axis.
                        PlacementScope.placeAtOffset(scope, placeable, offsetProvider != null ? ((OffsetValue) offsetProvider.invoke()).packedValue : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            // Opens an attachment by id. It finds the attachment metadata in the UI state, copies
            // the stored bytes into a cache file and starts a VIEW intent for it through
            // FileProvider. Exceptions in either the copy or the launch stage are caught and
            // dropped, and the call still returns Unit.
            case 19: {
                MessageViewModel viewModel = (MessageViewModel) capturedA;
                Context context = (Context) capturedB;
                String attachmentId = (String) arg;
                String defaultMimeType = "application/octet-stream";
                String displayName = "attachment";
                StateFlowValue uiState = viewModel.uiState;
                List attachments = ((MessageUiState) uiState.getValue()).attachments;
                ListSequence source = new ListSequence(0, attachments);
                LambdaFunctions selector = new LambdaFunctions(20);
                SequenceDefaults unusedDefaults = SequenceDefaults.DEFAULT;
                MappingSequence sequence = new MappingSequence(source, selector);
                SequenceIterator iterator = new SequenceIterator(sequence);
                Object found;
                // The loop stops at the first mapped element whose id equals attachmentId, leaving
                // found null when the sequence runs out.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!((Attachment) found).id.equals(attachmentId));
                Attachment attachment = (Attachment) found;
                if (attachment == null) {
                    // Regular attachments are searched first. Inline attachments are searched only
                    // when no regular one has the id, and attachment stays null if neither list
                    // has it.
                    Iterator inlineIterator = ((MessageUiState) uiState.getValue()).inlineAttachments.iterator();
                    while (true) {
                        Object candidate;
                        if (inlineIterator.hasNext()) {
                            candidate = inlineIterator.next();
                            if (!((Attachment) candidate).id.equals(attachmentId)) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        attachment = (Attachment) candidate;
                        break;
                    }
                }
                ContextHolder holder = viewModel.contextHolder;
                String fileName;
                // A missing attachment or a blank file name gives the name "attachment", and a
                // blank MIME type gives the generic binary type. An id with no metadata can
                // therefore still be opened if bytes exist for it.
                if (attachment == null || StringsKt.isBlank(fileName = attachment.fileName)) {
                    fileName = "attachment";
                }
                String mimeType;
                if (attachment == null || StringsKt.isBlank(mimeType = attachment.mimeType)) {
                    mimeType = "application/octet-stream";
                }
                // Bytes are read through the view model's context holder, while the intent is
                // started with the captured context.
                Context appContext = holder.context;
                try {
                    byte[] bytes = new AttachmentStore(appContext, 19).readBytes(attachmentId);
                    // Null bytes leave savedAttachment null, so nothing is written or opened.
                    if (bytes != null) {
                        File cacheDir = appContext.getCacheDir();
                        File attachmentDir = new File(cacheDir, "mail-attachments");
                        attachmentDir.mkdirs();
                        // Each character outside letters, digits, dot, underscore, space and
                        // hyphen becomes an underscore, and the result is cut to 180 characters.
                        // For example, "a/b:c.pdf" becomes "a_b_c.pdf". A blank result keeps the
                        // name "attachment".
                        Pattern namePattern = Pattern.compile("[^A-Za-z0-9._ -]");
                        String safeName = namePattern.matcher(fileName).replaceAll("_");
                        String shortName = StringsKt.take(safeName, 180);
                        if (!StringsKt.isBlank(shortName)) {
                            displayName = shortName;
                        }
                        // The id pattern also replaces dots and spaces. For example, "x.y/1"
                        // becomes "x_y_1" and the file is named "x_y_1-a_b_c.pdf". Files that
                        // share a display name stay apart unless their ids sanitize to the same
                        // text, and the same id overwrites its earlier file.
                        Pattern idPattern = Pattern.compile("[^A-Za-z0-9_-]");
                        String safeId = idPattern.matcher(attachmentId).replaceAll("_");
                        String targetName = safeId + "-" + displayName;
                        File file = new File(attachmentDir, targetName);
                        // try-with-resources closes the stream even when write throws. That
                        // exception then reaches the outer catch and leaves savedAttachment null.
                        try (FileOutputStream stream = new FileOutputStream(file)) {
                            stream.write(bytes);
                        }
                        // mimeType was already defaulted when blank, so here the check only
                        // repeats that default.
                        String savedMimeType = StringsKt.isBlank(mimeType) ? "application/octet-stream" : mimeType;
                        savedAttachment = new SavedAttachment(file, savedMimeType, displayName);
                    }
                } catch (Exception e) {
                }
                if (savedAttachment != null) {
                    try {
                        // The FileProvider authority is the package name plus ".fileprovider".
                        // getUriForFile throws when the file lies outside the paths that provider
                        // shares, and that is swallowed by the catch below.
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", savedAttachment.file);
                        Intent intent = new Intent("android.intent.action.VIEW");
                        String type = savedAttachment.mimeType;
                        // The intent type falls back to the generic binary type when the saved
                        // MIME type is blank.
                        context.startActivity(intent.setDataAndType(uri, !StringsKt.isBlank(type) ? type : defaultMimeType).addFlags(268435457));
                    } catch (Exception e) {
                    }
                }
                return Unit.INSTANCE;
            }
            // Sets the accessibility description from the two captured labels. For example, "Mon"
            // and "9:00" give "Snooze until Mon, 9:00".
            case 20: {
                String dayLabel = (String) capturedA;
                String timeLabel = (String) capturedB;
                SemanticsReceiver receiver = (SemanticsReceiver) arg;
                SemanticsProps.setContentDescription(receiver, "Snooze until " + dayLabel + ", " + timeLabel);
                return Unit.INSTANCE;
            }
            // Recomputes the link bounds over the whole laid-out text, from offset 0 to the length
            // of the annotated string.
            case 21: {
                LinkState linkState = (LinkState) capturedA;
                AnnotatedRange range = (AnnotatedRange) capturedB;
                LayoutResult layoutResult = (LayoutResult) arg;
                TextLinkScope.updateLinkBounds(linkState, range, layoutResult, 0, layoutResult.multiParagraph.intrinsics.annotatedString.text.length());
                return Unit.INSTANCE;
            }
            // Records each value read as a pending entry paired with the scope that read it. Later
            // invalidation, as in case 23, looks values up in valueToScopes.
            case 22: {
                ObserverMap observerMap = (ObserverMap) capturedA;
                ObserverScope scope = (ObserverScope) capturedB;
                observerMap.pendingEntries.add(new ObservedEntry(arg, scope));
                return Unit.INSTANCE;
            }
            // For a value in the changed set, adds every scope that read it to the invalidated
            // set. A value with no recorded readers adds nothing.
            case 23: {
                Set changed = (Set) capturedA;
                ObserverMap observerMap = (ObserverMap) capturedB;
                if (changed.contains(arg)) {
                    ScatterMap valueToScopes = observerMap.valueToScopes;
                    ScatterSet invalidated = observerMap.invalidated;
                    Object scopes = valueToScopes.get(arg);
                    if (scopes != null) {
                        // valueToScopes holds either one scope directly or a ScatterSet of scopes,
                        // so both shapes are handled.
                        if (scopes instanceof ScatterSet) {
                            ScatterSet scopeSet = (ScatterSet) scopes;
                            Object[] elements = scopeSet.elements;
                            long[] metadata = scopeSet.metadata;
                            // Each metadata word covers eight slots. With fewer than two metadata
                            // words, lastGroup is negative and no group is visited.
                            int lastGroup = metadata.length - 2;
                            // Walk every metadata group and visit the slots marked as occupied.
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // The decimal constant is 0x8080808080808080 as a signed long.
                                    // A group is skipped only when every byte has its top bit set
                                    // and its lowest bit clear.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // slotCount is 8 for groups before lastGroup and 7 for
                                        // lastGroup itself. At group == lastGroup the difference
                                        // is 0, ~0 >>> 31 is 1 and 8 - 1 = 7. For earlier groups
                                        // the difference is negative, its complement is
                                        // non-negative and the shift gives 0.
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A slot byte below 128 has its top bit clear, which
                                            // marks an occupied slot, and its element sits at
                                            // index group * 8 + slot.
                                            if ((0xffL & word) < 128L) {
                                                invalidated.add((ObserverScope) elements[(group << 3) + slot]);
                                            }
                                            // Shifting by 8 moves the next slot's metadata byte
                                            // into the low bits for the following test.
                                            word >>= 8;
                                        }
                                        // A short group is the last one, so the walk ends here
                                        // even if the group == lastGroup check below is never
                                        // reached.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            // A single stored scope is added directly without iterating.
                            invalidated.add((ObserverScope) scopes);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Places the measured item at the node's offsets rounded to whole pixels. rtlAware
            // chooses placeRelative over place, with the same rounded x and y.
            case 24: {
                OffsetNode node = (OffsetNode) capturedA;
                MeasuredItem placeable = (MeasuredItem) capturedB;
                PlacementScope scope = (PlacementScope) arg;
                boolean rtlAware = node.rtlAware;
                float offsetX = node.offsetX;
                if (rtlAware) {
                    PlacementScope.placeRelative(scope, placeable, scope.roundToPx(offsetX), scope.roundToPx(node.offsetY));
                } else {
                    PlacementScope.place(scope, placeable, scope.roundToPx(offsetX), scope.roundToPx(node.offsetY));
                }
                return Unit.INSTANCE;
            }
            // Same placement as case 24 for the offset modifier node's fields.
            case 25: {
                OffsetModifierNode node = (OffsetModifierNode) capturedA;
                MeasuredItem placeable = (MeasuredItem) capturedB;
                PlacementScope scope = (PlacementScope) arg;
                boolean rtlAware = node.rtlAware;
                float offsetX = node.offsetX;
                if (rtlAware) {
                    PlacementScope.placeRelative(scope, placeable, scope.roundToPx(offsetX), scope.roundToPx(node.offsetY));
                } else {
                    PlacementScope.place(scope, placeable, scope.roundToPx(offsetX), scope.roundToPx(node.offsetY));
                }
                return Unit.INSTANCE;
            }
            // Records every value. The seen set is optional and, when present, also collects each
            // value.
            case 26: {
                ValueRecorder recorder = (ValueRecorder) capturedA;
                ScatterSet seen = (ScatterSet) capturedB;
                recorder.record(arg);
                if (seen != null) {
                    seen.add(arg);
                }
                return Unit.INSTANCE;
            }
            // Shuts the scheduler down under its state lock. A non-null error that is not a
            // CancellationException is attached to the captured cause as suppressed. The resulting
            // cause, possibly null, becomes closeCause before the state flow moves to ShutDown.
            case 27: {
                WorkScheduler scheduler = (WorkScheduler) capturedA;
                Throwable cause = (Throwable) capturedB;
                Throwable error = (Throwable) arg;
                synchronized (scheduler.stateLock) {
                    if (cause != null) {
                        if (error != null) {
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                ExceptionUtil.addSuppressed(cause, error);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    scheduler.closeCause = cause;
                    StateFlowValue state = scheduler.stateFlow;
                    RunState shutDown = RunState.ShutDown;
                    // Setting closeCause before ShutDown inside the same lock means a reader that
                    // takes stateLock and sees ShutDown also sees the cause.
                    state.updateState(null, shutDown);
                }
                return Unit.INSTANCE;
            }
            // Publishes a transition from the captured scene to the new one as the holder's
            // transition state. The same from scene is reused for every call made on this
            // instance.
            case 28: {
                SceneHolder holder = (SceneHolder) capturedA;
                Scene from = (Scene) capturedB;
                Scene to = (Scene) arg;
                SceneChange change = new SceneChange(from, to);
                holder.transitionState.setValue(change);
                return Unit.INSTANCE;
            }
            // Handles any caseId above 28 or below 0. It reverses direction when the event is
            // reversed, replaces one component of the delta with 0 through OffsetMath.copy (the
            // mask chosen by orientation), scales by the direction and dispatches the result with
            // a first argument of 1.
            default: {
                ScrollDispatcher dispatcher = (ScrollDispatcher) capturedA;
                ScrollableNode node = (ScrollableNode) capturedB;
                DragEvent event = (DragEvent) arg;
                float direction = event.isReversed ? -1.0F : one;
                long delta = event.delta;
                dispatcher.dispatchScroll(1, OffsetMath.times(direction, node.orientation == Orientation.Horizontal ? OffsetMath.copy(delta, 0.0F, 1) : OffsetMath.copy(delta, 0.0F, 2)));
                return Unit.INSTANCE;
            }
        }
    }
}

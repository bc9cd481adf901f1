/*
 * Runs one of many small callbacks, chosen by stateIndex, each reading the three captured objects
 * as the types its case needs. One class stands in for many closures: the constructor stores the
 * callback's inputs, and run() casts first, second and third and acts on them. The cases update
 * observable flags and holders, retry compare-and-set loops on shared counters and state flows,
 * write thread folder changes to the mail store, copy text to the clipboard, and swap composer
 * state around a nested compose. Cases share nothing but the objects passed in.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.RandomAccess;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.ranges.IntProgression;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SuspendTaskRunner implements Action {

    /**
     * The three captured values have no fixed type; each case in run() casts them, so callers must
     * pass objects that match the case named by stateIndex.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Picks the branch of run(): cases 0 through 25 are listed, and any other value falls through
     * to the default URL-link branch.
     */
    public final int stateIndex;

    public SuspendTaskRunner(Object first, Object second, Object third, int stateIndex) {
        this.stateIndex = stateIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The Options argument is not stored; this constructor always selects case 12, the nested
     * compose over the given slot table.
     */
    public SuspendTaskRunner(Composer first, Modifier2 second, SlotTable third, Options options) {
        this.stateIndex = 12;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object run() {
        // Every case returns Unit except 1 (an adjusted rectangle or null), 9 (the lookup result),
        // 13 (a new ItemKeyProvider) and 25 (a SegmentResult).
        switch (stateIndex) {
            case 0:
                ResultCallback callback = (ResultCallback) first;
                CounterHolder holder = (CounterHolder) second;
                Marker marker = (Marker) third;
                // The success callback runs before the counter update, so it sees the count from
                // before the decrement.
                callback.onSuccess();
                AtomicInteger tracker = (PackedCounter) holder.counter;
                int expected = marker.expectedCount;
                // Compare-and-set loop: when another thread changes the counter between get and
                // compareAndSet, the read is repeated until the write succeeds.
                while (true) {
                    int current = tracker.get();
                    // Bits 27 to 30 hold a 4-bit field. With expected 3 and current (3 << 27) | 5,
                    // the field is 3, so the whole int drops to (3 << 27) | 4. If the field
                    // differs, the same value is written back and nothing changes.
                    int occurrences = (current >>> 27) & 0xF;
                    int next = occurrences == expected ? current - 1 : current;
                    if (tracker.compareAndSet(current, next)) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ResultCollector collector = (ResultCollector) first;
                ThreadRequest request = (ThreadRequest) second;
                MessageRequest message = (MessageRequest) third;
                // A null result skips the adjustment and is returned unchanged.
                Rect2 inset = ResultCollector.findCachedResult(collector, request, message);
                if (inset != null) {
                    ViewportNode viewport = collector.scope;
                    // A placed size of -1 means the viewport has no placed size yet; the code only
                    // logs a warning and still goes on to adjust the rectangle.
                    if (SizeValue.areEqual(viewport.placedSize, -1L)) {
                        Logs.warn("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // the XOR flips the sign of both packed coordinates
                    inset = inset.translate(viewport.computeScrollOffset(inset, viewport.viewportSize(), 0L)
                            ^ 0x8000000080000000L);
                }
                return (Object) (inset);
            case 2:
                Action firstAction = (Action) first;
                Action secondAction = (Action) second;
                Listener enabledFlag = (MutableAttachmentFlow) third;
                Unit defaultValue = Unit.INSTANCE;
                // Both actions run, first then second, only while the flag holds true; otherwise
                // neither runs.
                if ((Boolean) enabledFlag.getValue()) {
                    firstAction.run();
                    secondAction.run();
                }
                return defaultValue;
            case 3:
                MutableAttachmentFlow emailFlag = (MutableAttachmentFlow) first;
                MutableAttachmentFlow attendeesFlag = (MutableAttachmentFlow) second;
                MutableAttachmentFlow errorFlag = (MutableAttachmentFlow) third;
                String email = StringsKt.trim((String) emailFlag.getValue()).toString().toLowerCase(Locale.ROOT);
                // The only format check is that an "@" is present; a failure sets the error text
                // and leaves the attendee list and input untouched.
                if (!StringsKt.contains(email, "@", false)) {
                    errorFlag.setValue("Check the attendee email address.");
                    return Unit.INSTANCE;
                }
                List attendees = (List) attendeesFlag.getValue();
                boolean duplicate = false;
                if (attendees == null || !attendees.isEmpty()) {
                    Iterator iter = attendees.iterator();
                    // The scan stops at the first entry whose stored email matches exactly.
                    for (;;)
    {
    if (duplicate) break;
    if (!iter.hasNext()) break;
    if (((AttendeeEntry) iter.next()).email.equals(email)) {
        duplicate = true;
    }
}
                }
                if (duplicate) {
                    errorFlag.setValue("Check the attendee email address.");
                    return Unit.INSTANCE;
                }
                // A new list with the new attendee at the end replaces the old one, with empty
                // name, status "needs-action" and role "required". The input is then cleared so
                // the field is empty for the next address.
                attendeesFlag.setValue((Object) (CollectionsKt.plus((List) attendeesFlag.getValue(), (Object) (new AttendeeEntry(email, "", "needs-action", "required")))));
                emailFlag.setValue("");
                return Unit.INSTANCE;
            case 4:
                Function1 lambda = (Function1) first;
                CalendarEvent event = (CalendarEvent) second;
                MutableAttachmentFlow flow2 = (MutableAttachmentFlow) third;
                // The flag is cleared before the callback runs, so the callback sees it already
                // reset.
                flow2.setValue(null);
                lambda.invoke((Object) (event));
                return Unit.INSTANCE;
            case 5:
                LocalDate date = (LocalDate) first;
                MutableAttachmentFlow monthFlag = (MutableAttachmentFlow) second;
                MutableAttachmentFlow dayFlag = (MutableAttachmentFlow) third;
                // Both flags take ISO text: the year-month form for the month and the full date
                // form for the day.
                monthFlag.setValue(YearMonth.from(date).toString());
                dayFlag.setValue(date.toString());
                return Unit.INSTANCE;
            case 6:
                CalendarAccountData state = (CalendarAccountData) first;
                MutableAttachmentFlow allFlag = (MutableAttachmentFlow) second;
                MutableAttachmentFlow hasAnyFlag = (MutableAttachmentFlow) third;
                Iterable threads = state.threads;
                // The list is sized from the thread collection when its size is known, falling
                // back to 10.
                List ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(threads, 10));
                Iterator iterator2 = threads.iterator();
                for (;;)
    {
    if (!iterator2.hasNext()) break;
    ids.add(((MailChatThread) iterator2.next()).id);
}
                // toSet collapses repeated thread ids, so the comparison below uses the number of
                // distinct ids.
                Set nextIds = CollectionsKt.toSet(ids);
                Set currentIds = (Set) allFlag.getValue();
                // Toggles select-all by comparing sizes only. With 3 threads and 3 ids already
                // selected, the selection becomes empty; with 2 selected, all 3 ids are selected.
                // With no threads the result is the empty id set.
                allFlag.setValue((currentIds.size() == nextIds.size() && !((Collection) nextIds).isEmpty())
                        ? EmptySet.INSTANCE
                        : nextIds);
                hasAnyFlag.setValue(true);
                return Unit.INSTANCE;
            case 7:
                MailChatMessage chatMessage = (MailChatMessage) first;
                Context context = (Context) second;
                MutableAttachmentFlow bodyFlag = (MutableAttachmentFlow) third;
                // The message's own text is preferred; only when it is blank after trimming are
                // the parts joined with newlines, each mapped by LineTransform(22), and then
                // trimmed.
                String copyText = StringsKt.trim(chatMessage.text).toString();
                if (StringsKt.isBlank((CharSequence) copyText)) {
                    copyText = StringsKt.trim(
                            CollectionsKt.joinToString(chatMessage.parts, (CharSequence) "\n", "", "", -1, "...", (Function1) new LineTransform(22)))
                            .toString();
                }
                // The body flag is reset before the blank check, so it is cleared even when
                // nothing is copied.
                bodyFlag.setValue(null);
                if (StringsKt.isBlank((CharSequence) copyText)) {
                    Toast.makeText(context, "Nothing to copy", 0).show();
                    return Unit.INSTANCE;
                }
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(ClipboardManager.class);
                if (clipboard != null) {
                    ClipData clip = ClipData.newPlainText("Nimbus message", (CharSequence) copyText);
                    clipboard.setPrimaryClip(clip);
                }
                Toast.makeText(context, "Copied", 0).show();
                return Unit.INSTANCE;
            case 8:
                Function1 lambda2 = (Function1) first;
                String url = (String) second;
                MutableAttachmentFlow urlFlag = (MutableAttachmentFlow) third;
                // The URL flag is cleared before the callback gets the URL.
                urlFlag.setValue(null);
                lambda2.invoke((Object) (url));
                return Unit.INSTANCE;
            case 9:
                QueryHolder queryHolder = (QueryHolder) first;
                Provider provider = (Provider) second;
                SearchParams searchParams = (SearchParams) third;
                ListQueryProvider inner = queryHolder.queryProvider;
                List options = (List) provider.get();
                // The lookup key comes from the search source, and the options list is fetched
                // from the provider on every call.
                return inner.lookup(searchParams.source.key, options);
            case 10:
                Function1 selectCallback = (Function1) first;
                Contact contact = (Contact) second;
                MutableAttachmentFlow selectorFlag = (MutableAttachmentFlow) third;
                // Unlike the neighbouring cases, the callback runs before the selector flag is
                // cleared.
                selectCallback.invoke((Object) (contact.address));
                selectorFlag.setValue(null);
                return Unit.INSTANCE;
            case 11:
                ViewportNode targetNode = (ViewportNode) first;
                FloatAnimatable animatable = (FloatAnimatable) second;
                Dispatch dispatch = (Dispatch) third;
                Unit unit = Unit.INSTANCE;
                RequestQueue requestProvider = targetNode.items;
                // resume pending requests from the end while their bounds are already visible
                for (;;)
    {
    // The vector is read again on each pass because the step below removes its last entry.
    NodeVector pending = (NodeVector) requestProvider.vector;
    int lastIndex = pending.size;
    if (lastIndex == 0) break;
    if (lastIndex == 0) throw new NoSuchElementException("MutableVector is empty.");
    lastIndex--;
    // Bounds are computed lazily by each entry's own action. A null rectangle does not stop the
    // loop, so that request is resumed too.
    Rect2 rect = (Rect2) ((VectorEntry) pending.content[lastIndex]).bounds.run();
    // The first visible entry from the end that is still off screen ends the loop, leaving it and
    // everything before it pending.
    if (rect != null && !ViewportNode.isFullyVisible(targetNode, rect, 0L, 0L, 3)) break;
    NodeVector vector = (NodeVector) requestProvider.vector;
    ((VectorEntry) vector.removeAt(vector.size - 1)).continuation
            .resume(unit);
}
                // Focus tracking is switched off only once the focused bounds exist and are fully
                // visible; otherwise it stays on for later calls.
                if (targetNode.trackFocus) {
                    Rect2 rootRect = (Rect2) targetNode.focusedBounds.run();
                    if (rootRect != null && ViewportNode.isFullyVisible(targetNode, rootRect, 0L, 0L, 3)) {
                        targetNode.trackFocus = false;
                    }
                }
                // The animation target is recomputed after the queue is drained, so it reflects
                // only the requests still pending.
                animatable.target = targetNode.scrollDistance(dispatch, 0L);
                return unit;
            case 12:
                Composer self = (Composer) first;
                Modifier2 derivedState = (Modifier2) second;
                SlotTable state3 = (SlotTable) third;
                ApplyScope applier = self.applyScope;
                // Nested try/finally blocks restore each swapped value in reverse order, even when
                // doCompose throws.
                Modifier2 previousState = applier.current;
                try {
                    applier.current = derivedState;
                    SlotTable previousState2 = self.slotTable;
                    int[] previousState3 = self.groupKeys;
                    InvalidationSet previousState4 = self.invalidations;
                    // Group keys and invalidations are cleared for the nested compose, so it does
                    // not use the outer composition's pending state.
                    self.groupKeys = null;
                    self.invalidations = null;
                    try {
                        self.slotTable = state3;
                        boolean previousEnabled = applier.enabled;
                        try {
                            // The applier is disabled during the nested compose, and its earlier
                            // enabled value is put back afterwards rather than forced to true.
                            applier.enabled = false;
                            self.doCompose(null, null);
                        } finally {
                            applier.enabled = previousEnabled;
                        }
                    } finally {
                        self.slotTable = previousState2;
                        self.groupKeys = previousState3;
                        self.invalidations = previousState4;
                    }
                    return Unit.INSTANCE;
                } finally {
                    applier.current = previousState;
                }
            case 13:
                StateHolder selectedItemState = (StateHolder) first;
                LayoutState2 layoutState = (LayoutState2) second;
                Key keyFactory = (Key) third;
                // The selected item is read once and shared by both the codec and the key
                // provider, so both work from the same snapshot.
                Item item = (Item) selectedItemState.getValue();
                ValueSource valueSource = (ValueSource) layoutState.config.itemSource;
                PolyVectorCodec externalItemProviderFactory = new PolyVectorCodec(
                        (IntProgression) valueSource.getValue(), item);
                return new ItemKeyProvider(layoutState, item,
                        keyFactory, externalItemProviderFactory);
            case 14:
                Function3 conflictActionCallback = (Function3) first;
                Listener sourceNameFlag = (MutableAttachmentFlow) second;
                Listener dryRunFlag = (MutableAttachmentFlow) third;
                // The current values of both flags are read at the moment of the call; later
                // changes to the flags do not reach the callback.
                String sourceName = (String) sourceNameFlag.getValue();
                boolean dryRun = (Boolean) dryRunFlag.getValue();
                conflictActionCallback.invoke((Object) sourceName, (Object) dryRun,
                        (Object) (new ResultLambda(18)));
                return Unit.INSTANCE;
            case 15:
                CalendarAccountData uiState = (CalendarAccountData) first;
                PermissionRequester permissionRequester = (PermissionRequester) second;
                Action runnable = (Action) third;
                // While the state is loading nothing happens, and the runnable is not even run;
                // otherwise its result is handed to launch.
                if (!uiState.loading) {
                    permissionRequester.launch(runnable.run());
                }
                return Unit.INSTANCE;
            case 16:
                String errorMessage = (String) first;
                Context context2 = (Context) second;
                MutableAttachmentFlow errorFlag2 = (MutableAttachmentFlow) third;
                // The message is shown first, and the flag is reset only after showMessage
                // returns.
                MailboxKt.showMessage(context2, "Drive setup", errorMessage);
                errorFlag2.setValue(false);
                return Unit.INSTANCE;
            case 17:
                Function2 forceSignOutCallback = (Function2) first;
                LinkedDevice linkedDevice = (LinkedDevice) second;
                MutableAttachmentFlow signingOutFlag = (MutableAttachmentFlow) third;
                // The device id goes to the callback together with an Updater wrapping the
                // signing-out flag, so the callback can update that flag when it finishes.
                forceSignOutCallback.invoke((Object) (linkedDevice.id),
                        (Object) (new Updater(signingOutFlag, 5)));
                return Unit.INSTANCE;
            case 18:
                MailboxViewModel singleReplyAction = (MailboxViewModel) first;
                Action replyExecutor = (Action) second;
                String threadId = (String) third;
                // Compare-and-set retry: if another writer replaces the state between getValue and
                // compareAndSet, the copy is rebuilt from the fresh state.
                while (true) {
                    Object current = singleReplyAction.stateFlow.getValue();
                    CalendarAccountData currentState = (CalendarAccountData) current;
                    String force = currentState.openThreadId;
                    // Only when the removed thread is the open one are the open thread id cleared
                    // and the open messages replaced by the empty list; otherwise both keep their
                    // values.
                    String next = Intrinsics.areEqual((String) force, threadId) ? null : force;
                    if (singleReplyAction.stateFlow.compareAndSet(current,
                            CalendarAccountData.copy(currentState, null, null, null, null, false, null, null, null,
                                    null, null, null, false, null, null,
                                    null, null, null,
                                    (Intrinsics.areEqual((String) force, (String) threadId))
                                            ? ChatTheme.EMPTY
                                            : currentState.openMessages,
                                    (String) next, 0, null, false,
                                    null, null, null, 0, 0,
                                    false, false, false, null, (String) "Conversation removed",
                                    null, null, null, null, false,
                                    false, null, null, null,
                                    null, null, null, null,
                                    null, 0L, false, false, false, null, 0,
                                    0, false, 0, 0, 0L, false, false, false, false, 0L, 0,
                                    null, null, null, -1572865, -7, 63))) {
                        break;
                    }
                }
                // The follow-up action runs once, after the state write has succeeded.
                replyExecutor.run();
                return Unit.INSTANCE;
            case 19:
                MailboxViewModel multiReplyAction = (MailboxViewModel) first;
                Action replyExecutor2 = (Action) second;
                List removedThreadIds = (List) third;
                while (true) {
                    Object current2 = multiReplyAction.stateFlow.getValue();
                    CalendarAccountData nextIds2 = (CalendarAccountData) current2;
                    // The open thread is closed if it appears anywhere in the removed list.
                    boolean force2 = CollectionsKt.contains(removedThreadIds, nextIds2.openThreadId);
                    String next2 = force2 ? null : nextIds2.openThreadId;
                    String noop = "Conversation removed";
                    // One removed id gives "Conversation removed"; any other count, zero included,
                    // builds the text from the count, so 3 ids gives "3 conversations removed".
                    if (removedThreadIds.size() != 1) {
                        noop = EncoderConfig2.concat(removedThreadIds.size(), " conversations removed");
                    }
                    if (multiReplyAction.stateFlow.compareAndSet(current2,
                            CalendarAccountData.copy(nextIds2, null, null, null, null, false, null, null, null,
                                    null, null, null, false, null, null,
                                    null, null, null,
                                    force2 ? ChatTheme.EMPTY : nextIds2.openMessages,
                                    (String) next2, 0, null, false,
                                    null, null, null,
                                    0, 0, false, false, false, null, (String) noop,
                                    null, null, null, null,
                                    false, false, null, null, null,
                                    null, null, null, null,
                                    null, 0L, false, false, false, null,
                                    0, 0, false, 0, 0, 0L, false, false, false, false,
                                    0L, 0, null, null, null,
                                    -1572865, -7, 63))) {
                        break;
                    }
                }
                replyExecutor2.run();
                return Unit.INSTANCE;
            case 20:
                MailboxViewModel removalHandler = (MailboxViewModel) first;
                String threadIdToRemove = (String) second;
                Collection selectionChangeReply = (List) third;
                MailSyncController remover = removalHandler.mailClient;
                MailSyncManager store = remover.getStore();
                // With an empty id the store update is skipped, but the flush and sync restart
                // below still run.
                if (!threadIdToRemove.isEmpty()) {
                    JSONObject removeFromAllFolders = store.store.readThread(threadIdToRemove);
                    try {
                        // One timestamp is used for every folder change and for updatedAt, so all
                        // edits in this update carry the same time.
                        long tokensToRemove = System.currentTimeMillis();
                        // Despite its name, this set holds the custom folder ids the thread
                        // carries now, while validTokens holds the selected ids that pass
                        // isValidFolderId.
                        Set invalidTokens = new LinkedHashSet<>(
                                (Collection<? extends String>) (CustomFolderUtil
                                        .getCustomFolderIds(removeFromAllFolders)));
                        Set validTokens = new LinkedHashSet<>();
                        Iterator tokenIterator = ((Iterable) selectionChangeReply).iterator();
                        while (tokenIterator.hasNext()) {
                            String token = (String) tokenIterator.next();
                            if (CustomFolderUtil.isValidFolderId((String) token))
                                validTokens.add((String) token);
                        }
                        // The folder lists are compared as sets. With current {a, b} and selection
                        // {b, c}, a is removed, c is added and b is left alone.
                        Iterator invalidIterator = ((Iterable) invalidTokens).iterator();
                        while (invalidIterator.hasNext()) {
                            String invalidTokenId = (String) invalidIterator.next();
                            String invalidToken = invalidTokenId;
                            if (!validTokens.contains((String) invalidTokenId)) {
                                CustomFolderUtil.updateCustomFolder(removeFromAllFolders,
                                        (String) invalidToken, false, tokensToRemove);
                            }
                        }
                        Iterator validIterator = ((Iterable) validTokens).iterator();
                        while (validIterator.hasNext()) {
                            Object newTokenId = validIterator.next();
                            if (!invalidTokens.contains(newTokenId)) {
                                CustomFolderUtil.updateCustomFolder(removeFromAllFolders,
                                        (String) newTokenId, true, tokensToRemove);
                            }
                        }
                        removeFromAllFolders.put("updatedAt", tokensToRemove);
                        // The thread is written locally before the sync payload is queued, so the
                        // queued flags match the stored copy.
                        store.store.writeThread(threadIdToRemove, removeFromAllFolders);
                        JSONObject payload = new JSONObject().put("threadId", threadIdToRemove)
                                .put("flags", removeFromAllFolders);
                        store.enqueue("mail-sync-thread", payload, null);
                        store.flush();
                    } catch (Exception ignored) {
                    }
                }
                try {
                    // A second flush runs whether or not the block above succeeded; any Throwable
                    // from it is ignored so restartSync is always reached.
                    remover.getStore().flush();
                } catch (Throwable ignored) {
                }
                remover.restartSync();
                return Unit.INSTANCE;
            case 21:
                CoroutineScope scope = (CoroutineScope) first;
                LayoutState2 layoutState2 = (LayoutState2) second;
                CalendarAccountData uiState2 = (CalendarAccountData) third;
                // The account sync job is launched on the given scope and is not awaited; this
                // case returns at once.
                Coroutines.launch(scope, null, new AccountSyncJob(layoutState2, uiState2, null), 3);
                return Unit.INSTANCE;
            case 22:
                Function1 targetLabelCallback = (Function1) first;
                Iterable allLabelIds = (List) second;
                String currentLabelId = (String) third;
                ArrayList targetLabelIds = new ArrayList<>();
                Iterator iterator3 = allLabelIds.iterator();
                for (;;)
    {
    if (!iterator3.hasNext()) break;
    Object labelElement = iterator3.next();
    String labelId = (String) labelElement;
    // Every label equal to the current one is skipped. With [x, y, z] and current y, the callback
    // gets "x, z"; an empty result gives "".
    if (Intrinsics.areEqual((String) labelId, (String) currentLabelId)) continue;
    targetLabelIds.add(labelElement);
}
                String targetLabel = CollectionsKt.joinToString(targetLabelIds, (CharSequence) ", ", "", "", -1, "...", null);
                targetLabelCallback.invoke((Object) targetLabel);
                return Unit.INSTANCE;
            case 23:
                Function2 deleteCallback = (Function2) first;
                CustomLabel customLabel = (CustomLabel) second;
                MutableAttachmentFlow deleteFlag = (MutableAttachmentFlow) third;
                deleteCallback.invoke((Object) (customLabel.id), (Object) (new EventCallback(deleteFlag, 25)));
                return Unit.INSTANCE;
            case 24:
                CalendarAccountData stateContext = (CalendarAccountData) first;
                Function1 contextCallback = (Function1) second;
                MutableAttachmentFlow activeFlag = (MutableAttachmentFlow) third;
                // Toggles the active flag. Turning it off first clears the query through the
                // callback, but only when the query is not blank.
                if (((Boolean) activeFlag.getValue())) {
                    if (!StringsKt.isBlank((CharSequence) (stateContext.query)))
                        contextCallback.invoke("");
                    activeFlag.setValue(false);
                } else {
                    activeFlag.setValue(true);
                }
                return Unit.INSTANCE;
            case 25:
                Anchor anchor = (Anchor) first;
                TextCursor cursor = (TextCursor) second;
                SegmentSource segmentSource = (SegmentSource) third;
                // The cursor moves by the difference between the anchor's position and its own,
                // which places it on the anchor; with no anchor it stays where it is.
                if (anchor != null) {
                    cursor.moveBy(cursor.positionOf(anchor) - cursor.position);
                }
                // Segments are gathered up to the cursor, and the last one decides which group's
                // segments follow.
                List segments = SegmentCollector.collect(cursor, null, cursor.position, null);
                Segment lastSegment = (Segment) CollectionsKt.lastOrNull(segments);
                Integer groupId;
                if (lastSegment != null) {
                    groupId = lastSegment.groupId;
                } else {
                    groupId = null;
                }
                List groupSegments = segmentSource.segmentsFor(groupId);
                if (groupId != null && !groupSegments.isEmpty()) {
                    // the first segment of the group is replaced by one that carries the group id
                    Segment firstSegment = (Segment) CollectionsKt.first(groupSegments);
                    // With group segments [s0, s1, s2], restSize is 2 and rest is [s1, s2]; with
                    // one segment, rest is empty, so only the replacement segment remains.
                    int restSize = groupSegments.size() - 1;
                    List rest;
                    if (restSize <= 0) {
                        rest = ChatTheme.EMPTY;
                    } else if (restSize == 1) {
                        rest = CollectionsKt.listOf(CollectionsKt.last(groupSegments));
                    } else {
                        ArrayList restList = new ArrayList<>(restSize);
                        // Random-access lists are copied by index from 1; other lists use a list
                        // iterator starting at 1, which skips the first element without indexing.
                        if (groupSegments instanceof RandomAccess) {
                            int size = groupSegments.size();
                            for (int index = 1; index < size; index++) {
                                restList.add(groupSegments.get(index));
                            }
                        } else {
                            Iterator restIterator = groupSegments.listIterator(1);
                            while (restIterator.hasNext()) {
                                restList.add(restIterator.next());
                            }
                        }
                        rest = restList;
                    }
                    // The replacement keeps only the first segment's start; its middle field is
                    // null and it carries the group id.
                    int start = firstSegment.start;
                    groupSegments = CollectionsKt.plus(CollectionsKt.listOf(new Segment(start, null, groupId)), rest);
                }
                // The collected segments come first, then the group's segments, which are
                // unchanged when the group id is null or the group has none.
                return new SegmentResult(CollectionsKt.plus(segments, groupSegments), segmentSource.metadata());
            default:
                MenuHost menuHost = (MenuHost) first;
                Listener urlFlag2 = (MutableAttachmentFlow) second;
                MutableAttachmentFlow errorFlag3 = (MutableAttachmentFlow) third;
                // The URL is trimmed, and only http or https prefixes, matched case-insensitively,
                // create a link; any other input does nothing and leaves the error flag as it was.
                String normalizedUrl = StringsKt.trim((String) urlFlag2.getValue()).toString();
                if (StringsKt.startsWith((String) normalizedUrl, "https://", true)
        || StringsKt.startsWith((String) normalizedUrl, "http://", true)) {
                    menuHost.runCommand("createLink", (String) normalizedUrl);
                    errorFlag3.setValue(false);
                }
                return Unit.INSTANCE;
        }
    }
}

package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.ixvevio.mail.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;

public class LocalStore implements gs1, u12, lh, mm, rz1, g3, x2, fe, rg2 {
    public static LocalStore instance;
    public static final jo0 sharedLock = new jo0(19);
    public final int kind;
    public Object payload;

    /**
     * The payload type depends on type, and each method casts payload to the type it expects. A
     * method must only be called on an instance built with the matching type. Types 7, 9, 14, 15
     * and 24 have their own payloads, and any other type gets a DelegateHolder.
     */
    public LocalStore(int type) {
        this.kind = type;
        switch (type) {
            case 7: {
                b13 runner = b13.l;
                this.payload = new ze2(runner);
                return;
            }
            case 9: {
                tr0 comparator = dr3.a;
                this.payload = new dv2(comparator);
                return;
            }
            case 14:
                this.payload = new tw1(new ra1[16]);
                return;
            case 15:
                // Access order is true, so iteration runs from least to most recently used.
                this.payload = new LinkedHashMap(0, 0.75f, true);
                return;
            case 24:
                this.payload = new jc0();
                return;
            default: {
                d64 defaultStore = d64.c;
                q44[] factories = {a55.z, sharedLock};
                DelegateHolder providers = new DelegateHolder(24, factories);
                Charset charset = w14.a;
                this.payload = providers;
                return;
            }
        }
    }

    /**
     * The lazily created singleton keeps only the application context, so an Activity passed in is
     * not retained. It is built with type 0, which takes the default branch of the Context
     * constructor.
     */
    public static LocalStore getInstance(Context context) {
        LocalStore store;
        synchronized (LocalStore.class) {
            Context applicationContext = context.getApplicationContext();
            synchronized (LocalStore.class) {
                store = instance;
                if (store == null) {
                    store = new LocalStore(applicationContext, 0);
                    instance = store;
                }
            }
        }
        return store;
    }

    public static void deleteRecursively(File dir) {
        if (dir == null || !dir.exists()) return;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) deleteRecursively(child);
        }
        dir.delete();
    }

    /**
     * The result is built from the SVG-style path string. store.payload must already be a float[]
     * with at least one slot, because it is used as a growable argument buffer and may be replaced
     * by a larger array.
     */
    public static ArrayList parsePathData(LocalStore store, String str) {
        ArrayList arrayList = new ArrayList();
        int length = str.length();
        int start;
        // Characters whose code is at most space (32) are trimmed from both ends first, so leading
        // or trailing whitespace produces no empty command.
        for (start = 0; start < length && q61.b(str.charAt(start), 32) <= 0; start++) {}
        for (; length > start && q61.b(str.charAt(length - 1), 32) <= 0; length--) {}
        int count = 0;
        while (start < length) {
            int next;
            char command;
            // Advance to the next command letter; 'e' belongs to a number's exponent
            while (true) {
                next = start + 1;
                command = str.charAt(start);
                // OR-ing with 0x20 folds upper-case ASCII letters onto lower case, so 'M' (77) and
                // 'm' (109) both give 109.
                int lower = command | 0x20;
                // The (lower - 122) * (lower - 97) <= 0 test is true only when lower is between
                // 'a' and 'z' inclusive, so a letter of either case is taken as a command.
                // Excluding 'e' keeps exponents such as "1e5" from being read as commands.
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // If no command letter appears before the end, command is set to '\0' so the outer
                // loop takes the else branch and stops.
                if (next >= length) {
                    command = '\0';
                    break;
                }
                start = next;
            }
            if (command != '\0') {
                int lower = command | 0x20;
                // The letter z (122), from 'Z' or 'z', takes no arguments, so argument parsing is
                // skipped. count then keeps its value from the previous command, but the Z and z
                // cases ignore it.
                if (lower != 122) {
                    for (; next < length && q61.b(str.charAt(next), 32) <= 0; next++) {}
                    boolean isArc = lower == 97;
                    count = 0;
                    float value;
                    do {
                        long parsed;
                        // For an arc, argument indices 3 and 4 are the large-arc and sweep flags.
                        // They are read one character at a time, so "11" gives two flags and is
                        // not read as the number eleven.
                        if (isArc && 3 <= count && count < 5) {
                            // Arc flags are single characters
                            parsed = ms3.b(str, next, Math.min(next + 1, length));
                        } else {
                            parsed = ms3.b(str, next, length);
                        }
                        // ms3.b packs two results into a long. The high 32 bits hold the index
                        // just past the number, and the low 32 bits hold the float's raw bits. NaN
                        // means no number was found there.
                        next = (int) (parsed >>> 32);
                        value = Float.intBitsToFloat((int) (parsed & 0xffffffffL));
                        if (!Float.isNaN(value)) {
                            float[] values = (float[]) store.payload;
                            int newCount = count + 1;
                            values[count] = value;
                            // The buffer is doubled as soon as it is full, so values[count] always
                            // has room on the next pass. For example, 8 slots grow to 16 once the
                            // 8th value is stored.
                            if (newCount >= values.length) {
                                System.arraycopy(values, 0, store.payload = new float[newCount * 2], 0, values.length);
                            }
                            count = newCount;
                        }
                        // Whitespace and commas are both accepted between numbers, so "10,20" and
                        // "10 20" give the same values.
                        for (; next < length && (q61.b(str.charAt(next), 32) <= 0 || str.charAt(next) == ','); next++) {}
                    } while (next < length && !Float.isNaN(value));
                }
                float[] args = (float[]) store.payload;
                switch (command) {
                    case 'A': {
                        // Each arc takes 7 values, and any leftover values that do not make a full
                        // group are dropped. For example, count 15 gives two arcs, and the 15th
                        // value is ignored.
                        int last = count - 7;
                        for (int k = 0; k <= last; k += 7) {
                            arrayList.add(new s62(args[k], args[k + 1], args[k + 2], Float.compare(args[k + 3], 0.0f) != 0,
                                    Float.compare(args[k + 4], 0.0f) != 0, args[k + 5], args[k + 6]));
                        }
                        break;
                    }
                    case 'C': {
                        int last = count - 6;
                        for (int k = 0; k <= last; k += 6) {
                            arrayList.add(new u62(args[k], args[k + 1], args[k + 2], args[k + 3], args[k + 4], args[k + 5]));
                        }
                        break;
                    }
                    case 'H': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            arrayList.add(new v62(args[k]));
                        }
                        break;
                    }
                    case 'L': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            arrayList.add(new w62(args[k], args[k + 1]));
                        }
                        break;
                    }
                    // Only the first pair after M is a move. Each later pair becomes a line
                    // segment (w62), and relative m (f72/e72) works the same way.
                    case 'M': {
                        int last = count - 2;
                        if (last >= 0) {
                            arrayList.add(new x62(args[0], args[1]));
                            for (int k = 2; k <= last; k += 2) {
                                arrayList.add(new w62(args[k], args[k + 1]));
                            }
                        }
                        break;
                    }
                    case 'Q': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            arrayList.add(new y62(args[k], args[k + 1], args[k + 2], args[k + 3]));
                        }
                        break;
                    }
                    case 'S': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            arrayList.add(new z62(args[k], args[k + 1], args[k + 2], args[k + 3]));
                        }
                        break;
                    }
                    case 'T': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            arrayList.add(new a72(args[k], args[k + 1]));
                        }
                        break;
                    }
                    case 'V': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            arrayList.add(new k72(args[k]));
                        }
                        break;
                    }
                    case 'Z':
                    case 'z': {
                        arrayList.add(t62.c);
                        break;
                    }
                    case 'a': {
                        int last = count - 7;
                        for (int k = 0; k <= last; k += 7) {
                            arrayList.add(new b72(args[k], args[k + 1], args[k + 2], Float.compare(args[k + 3], 0.0f) != 0,
                                    Float.compare(args[k + 4], 0.0f) != 0, args[k + 5], args[k + 6]));
                        }
                        break;
                    }
                    case 'c': {
                        int last = count - 6;
                        for (int k = 0; k <= last; k += 6) {
                            arrayList.add(new c72(args[k], args[k + 1], args[k + 2], args[k + 3], args[k + 4], args[k + 5]));
                        }
                        break;
                    }
                    case 'h': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            arrayList.add(new d72(args[k]));
                        }
                        break;
                    }
                    case 'l': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            arrayList.add(new e72(args[k], args[k + 1]));
                        }
                        break;
                    }
                    case 'm': {
                        int last = count - 2;
                        if (last >= 0) {
                            arrayList.add(new f72(args[0], args[1]));
                            for (int k = 2; k <= last; k += 2) {
                                arrayList.add(new e72(args[k], args[k + 1]));
                            }
                        }
                        break;
                    }
                    case 'q': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            arrayList.add(new g72(args[k], args[k + 1], args[k + 2], args[k + 3]));
                        }
                        break;
                    }
                    case 's': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            arrayList.add(new h72(args[k], args[k + 1], args[k + 2], args[k + 3]));
                        }
                        break;
                    }
                    case 't': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            arrayList.add(new i72(args[k], args[k + 1]));
                        }
                        break;
                    }
                    case 'v': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            arrayList.add(new j72(args[k]));
                        }
                        break;
                    }
                    // Any other letter, for example 'B', fails the whole parse instead of being
                    // skipped.
                    default:
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
                start = next;
            } else {
                start = next;
            }
        }
        return arrayList;
    }

    public static byte[] readFileBytes(File file) throws IOException {
        // Files larger than 64 MiB (67108864 bytes) are refused. In that case the method returns
        // null instead of allocating the array.
        if (file.length() > 67108864) {
            c.l("Protected file is too large");
            return null;
        }
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream input = new FileInputStream(file)) {
            int offset = 0;
            while (offset < bytes.length) {
                int read = input.read(bytes, offset, bytes.length - offset);
                // A short read loops until the buffer is full. If the stream ends early, the check
                // below throws instead of returning a partly filled array.
                if (read < 0) break;
                offset += read;
            }
            if (offset != bytes.length) throw new IllegalStateException("Protected file was incomplete");
            return bytes;
        }
    }

    /**
     * The data is written to a ".tmp" sibling and fsynced before the rename, so a crash never
     * leaves a half-written target file.
     */
    public static void writeFileAtomically(File file, byte[] result) throws IOException {
        File tempFile = new File(file.getParentFile(), file.getName() + ".tmp");
        try (FileOutputStream output = new FileOutputStream(tempFile)) {
            output.write(result);
            output.getFD().sync();
        }
        // The old file is deleted before the rename because renameTo may fail when the target
        // exists. If either step fails, this is only reported through c.l, and the temp file is
        // left in place.
        if (file.exists() && !file.delete()) c.l("Could not replace protected file"); else if (!tempFile.renameTo(file)) c.l("Could not commit protected file");
    }

    public synchronized void clearAll() {
        nw2 cfg = (nw2) this.payload;
        cfg.a.lock();
        try {
            cfg.b.edit().clear().apply();
        } finally {
            cfg.a.unlock();
        }
    }

    @Override
    public void a(bz1 node, int index) {
        StringBuilder builder = (StringBuilder) this.payload;
        if (node instanceof kj0) {
            kj0 element = (kj0) node;
            bz1 nextSibling = node.r();
            // A space is added after a block element only when the next sibling is text or an
            // inline element, and only if the builder does not already end in whitespace.
            if (element.j.j && (nextSibling instanceof w43 || nextSibling instanceof kj0 && !((kj0) nextSibling).j.k) && !w43.I(builder)) {
                builder.append(' ');
            }
        }
    }

    @Override
    public void accept(Object target, Object task) {
        try {
            com.google.android.gms.common.internal.a api = (tl3) target;
            w03 source = (w03) task;
            ik3 client = (nl3) api.q();
            d13 request = (d13) this.payload;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(client.d);
            vk3.c(parcel, request);
            try {
                // Flag 1 makes this a one-way transaction with no reply parcel. The parcel is
                // recycled even if transact throws.
                client.c.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            source.b(null);
        } catch (Throwable th) {
            // Checked exceptions are rethrown unchanged through the generic cast, without being
            // wrapped.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void b(int state) {
    }

    @Override
    public void c(b50 result) {
        // A result code of 0 means the connection succeeded. Any other code goes to the failed
        // listener if one is set.
        boolean success = result.h == 0;
        com.google.android.gms.common.internal.a client = (com.google.android.gms.common.internal.a) this.payload;
        if (success) {
            client.l(null, client.w);
            return;
        }
        DelegateHolder failedListener = client.o;
        if (failedListener != null) {
            ((dx0) failedListener.delegate).a(result);
        }
    }

    @Override
    public void d(Object permissions) {
        Map pendingPermissions = (Map) permissions;
        cu0 manager = (cu0) this.payload;
        // Permission names and their grant flags are read from the same map in the same iteration
        // order, so names[i] lines up with grantResults[i]. true becomes 0 and false becomes -1.
        String[] names = (String[]) pendingPermissions.keySet().toArray(new String[0]);
        ArrayList arrayList = new ArrayList(pendingPermissions.values());
        int[] grantResults = new int[arrayList.size()];
        int i = 0;
        while (true) {
            if (!(i < arrayList.size())) break;
            grantResults[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
            i++;
        }
        // Pending requests are taken first-in, first-out. An empty queue only logs a warning.
        zt0 pendingRequest = (zt0) manager.C.pollFirst();
        if (pendingRequest == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
        } else {
            String who = pendingRequest.g;
            if (manager.c_2.r(who) == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
            }
        }
    }

    @Override
    public boolean e(is1 menu, MenuItem item) {
        x2 primaryMenuItemClickListener = ((ActionMenuView) this.payload).F;
        if (primaryMenuItemClickListener != null) {
            for (wt0 provider : (CopyOnWriteArrayList<wt0>) ((Toolbar) ((LocalStore) primaryMenuItemClickListener).payload).M.j) {
                if (provider.a.o()) return true;
            }
        }
        return false;
    }

    @Override
    public void f(int position) {
    }

    @Override
    public void g(int position, float offset) {
    }

    @Override
    public bp0 get(int index) {
        return ((ep0[]) payload)[index];
    }

    @Override
    public void h(bz1 node, int index) {
        StringBuilder builder = (StringBuilder) this.payload;
        if (node instanceof w43) {
            w43 textNode = (w43) node;
            String text = textNode.F();
            // Text inside a preserving element, or a text node of type nr, is appended verbatim.
            // All other text has its whitespace normalized by yw2.a.
            if (kj0.Q(textNode.g) || (textNode instanceof nr)) {
                builder.append(text);
                return;
            } else {
                yw2.a(builder, text, w43.I(builder));
                return;
            }
        }
        if (node instanceof kj0) {
            kj0 element = (kj0) node;
            // A space is added before a block element or <br> only once some text exists. This
            // keeps the output free of leading spaces.
            if (builder.length() > 0 && (element.j.j || element.q("br")) && !w43.I(builder)) builder.append(' ');
        }
    }

    @Override
    public qi3 i(View view, qi3 insets) {
        qi3 result = insets;
        mi3 impl = insets.a;
        int topInset = impl.n().b;
        eg appDelegate = (eg) this.payload;
        Context context = appDelegate.q;
        int statusBarHeight = impl.n().b;
        View actionModeView = appDelegate.A;
        boolean showStatusGuard;
        // The status guard and margins are adjusted only when the action mode view uses margin
        // layout params. Otherwise the guard is hidden.
        if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) appDelegate.A.getLayoutParams();
            boolean marginsChanged;
            if (appDelegate.A.isShown()) {
                if (appDelegate.i0 == null) {
                    appDelegate.i0 = new Rect();
                    appDelegate.j0 = new Rect();
                }
                Rect systemInsets = appDelegate.i0;
                Rect localInsets = appDelegate.j0;
                systemInsets.set(impl.n().a, impl.n().b, impl.n().c, impl.n().d);
                ViewGroup subDecor = appDelegate.G;
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean initialized = mg3.a;
                    lg3.a(subDecor, systemInsets, localInsets);
                } else {
                    // Older platforms only expose computeFitSystemWindows through reflection
                    if (!mg3.a) {
                        mg3.a = true;
                        try {
                            if (!(mg3.b = View.class
                                    .getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class))
                                    .isAccessible()) {
                                mg3.b.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method computeMethod = mg3.b;
                    if (computeMethod != null) {
                        try {
                            computeMethod.invoke(subDecor, systemInsets, localInsets);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }
                int top = systemInsets.top;
                int left = systemInsets.left;
                int right = systemInsets.right;
                ViewGroup decorView = appDelegate.G;
                WeakHashMap viewCompatMap = of3.a;
                qi3 rootInsets = if3.a(decorView);
                int rootLeft = rootInsets == null ? 0 : rootInsets.a.n().a;
                int rootRight = rootInsets == null ? 0 : rootInsets.a.n().c;
                // The margins are reassigned, and layout params reset, only when one of them
                // differs. This avoids an extra layout pass on every inset dispatch.
                if (mlp.topMargin == top && mlp.leftMargin == left && mlp.rightMargin == right) {
                    marginsChanged = false;
                } else {
                    mlp.topMargin = top;
                    mlp.leftMargin = left;
                    mlp.rightMargin = right;
                    marginsChanged = true;
                }
                // The guard view is created once, on the first positive top inset, and added
                // hidden (8 means GONE). After that its height and side margins follow the top
                // margin.
                if (top > 0 && appDelegate.I == null) {
                    (appDelegate.I = new View(context)).setVisibility(8);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, mlp.topMargin, 51);
                    params.leftMargin = rootLeft;
                    params.rightMargin = rootRight;
                    appDelegate.G.addView(appDelegate.I, -1, params);
                } else {
                    View existingGuard = appDelegate.I;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        int height = guardParams.height;
                        int topMargin = mlp.topMargin;
                        if (height != topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = rootLeft;
                            guardParams.rightMargin = rootRight;
                            appDelegate.I.setLayoutParams(guardParams);
                        }
                    }
                }
                View statusGuard = appDelegate.I;
                boolean hasGuard = statusGuard != null;
                if (hasGuard && statusGuard.getVisibility() != 0) {
                    View guardView = appDelegate.I;
                    // Bit 0x2000 selects the light status-guard color. It is applied only while
                    // the guard is not VISIBLE.
                    guardView.setBackgroundColor((guardView.getWindowSystemUiVisibility() & 0x2000) != 0
                            ? context.getColor(R.color.abc_decor_view_status_guard_light)
                            : context.getColor(R.color.abc_decor_view_status_guard));
                }
                // When the guard exists and the flag N is false, the top inset is reported as 0 so
                // the content does not pad the status bar twice.
                if (!appDelegate.N && hasGuard) {
                    statusBarHeight = 0;
                }
                showStatusGuard = hasGuard;
            } else if (mlp.topMargin != 0) {
                mlp.topMargin = 0;
                showStatusGuard = false;
                marginsChanged = true;
            } else {
                showStatusGuard = false;
                marginsChanged = false;
            }
            if (marginsChanged) {
                appDelegate.A.setLayoutParams(mlp);
            }
        } else {
            showStatusGuard = false;
        }
        View guard = appDelegate.I;
        if (guard != null) {
            guard.setVisibility(showStatusGuard ? 0 : 8);
        }
        // New insets are rebuilt only when the top value changed. The builder class is chosen by
        // SDK level so that each platform gets its own insets implementation.
        if (topInset != statusBarHeight) {
            int left = impl.n().a;
            int right = impl.n().c;
            int bottom = impl.n().d;
            int sdk = Build.VERSION.SDK_INT;
            di3 builder;
            if (sdk >= 36) {
                builder = new ci3(insets);
            } else if (sdk >= 35) {
                builder = new bi3(insets);
            } else if (sdk >= 34) {
                builder = new ai3(insets);
            } else if (sdk >= 31) {
                builder = new zh3(insets);
            } else if (sdk >= 30) {
                builder = new yh3(insets);
            } else if (sdk >= 29) {
                builder = new xh3(insets);
            } else {
                builder = new wh3(insets);
            }
            builder.h(y41.b(left, statusBarHeight, right, bottom));
            result = builder.b();
        }
        WeakHashMap viewCompatMap = of3.a;
        WindowInsets windowInsets = result.b();
        if (windowInsets != null) {
            WindowInsets dispatchedInsets = view.onApplyWindowInsets(windowInsets);
            // If the view changed the insets while consuming them, those changed insets are
            // returned instead of the ones passed in.
            if (!dispatchedInsets.equals(windowInsets)) {
                result = qi3.c(view, dispatchedInsets);
            }
        }
        return result;
    }

    @Override
    public void j(is1 menu) {
        DelegateHolder callback = ((ActionMenuView) this.payload).A;
        if (callback != null) {
            callback.j(menu);
        }
    }

    public void addNode(w91 node) {
        // A node that is not attached is reported through i41.b but still added to the set.
        if (!node.H()) {
            i41.b("DepthSortedSet.add called on an unattached node");
        }
        ((dv2) this.payload).add(node);
    }

    public long computeMaxVelocity(long velocity) {
        jc0 value = (jc0) this.payload;
        // Both components must be strictly positive. NaN also fails the > test and is reported.
        if (!(oe3.b(velocity) > 0.0f) || !(oe3.c(velocity) > 0.0f)) {
            i41.b("maximumVelocity should be a positive value. You specified=" + oe3.g(velocity));
        }
        return da4.a(((qe3) value.b).b(oe3.b(velocity)), ((qe3) value.c_2).b(oe3.c(velocity)));
    }

    public File getChunkDir(String idHash) {
        // Characters outside [A-Za-z0-9_-] become '_', so a key cannot escape the base directory.
        // Different keys can map to the same name, for example "a/b" and "a.b". A null key becomes
        // "chunks-".
        return new File((File) this.payload, "chunks-" + (idHash == null ? "" : idHash.replaceAll("[^A-Za-z0-9_-]", "_")));
    }

    /**
     * Only names of the form "<int>.chunk" are counted, and other files are skipped. The indices
     * are returned in ascending order, so callers can reassemble the chunks in sequence.
     */
    public synchronized ArrayList listChunkIndices(String cookie) {
        ArrayList indices = new ArrayList();
        File[] array;
        int count = (array = getChunkDir(cookie).listFiles()) == null ? 0 : array.length;
        for (int i = 0; i < count; i++) {
            String name = array[i].getName();
            if (name.endsWith(".chunk")) {
                try {
                    // Removes the 6-character ".chunk" suffix, so "12.chunk" gives 12.
                    indices.add(Integer.parseInt(name.substring(0, name.length() - 6)));
                } catch (Exception e) {
                }
            }
        }
        Collections.sort(indices);
        return indices;
    }

    public synchronized void deleteChunks(String cookie) {
        deleteRecursively(getChunkDir(cookie));
    }

    public File getBlobFile(String idHash) {
        return new File((File) this.payload, (idHash == null ? "" : idHash.replaceAll("[^A-Za-z0-9_-]", "_")) + ".blob");
    }

    public synchronized byte[] readBlob(String hash) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        File blobFile = getBlobFile(hash);
        // The associated label includes the hash, so a blob decrypts only under the same name it
        // was written with. A missing file returns null instead of throwing.
        return blobFile.isFile() ? FileCipher.decrypt("attachment:" + hash, readFileBytes(blobFile)) : null;
    }

    public synchronized byte[] readChunk(int index, String hash) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        File chunkFile = new File(getChunkDir(hash), index + ".chunk");
        // The label binds both the key and the index, so it must match "chunk:" + key + ":" +
        // index exactly as used in writeChunk.
        return chunkFile.isFile() ? FileCipher.decrypt("chunk:" + hash + ":" + index, readFileBytes(chunkFile)) : null;
    }

    public synchronized boolean hasBlob(String hash) {
        return getBlobFile(hash).isFile();
    }

    @Override
    public String toString() {
        switch (kind) {
            case 9:
                return ((dv2) this.payload).toString();
            case 21:
                return '<' + (String) this.payload + '>';
            default:
                return super.toString();
        }
    }

    public synchronized void writeBlob(String str, byte[] bArr) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        File file = getBlobFile(str);
        byte[] encrypted = FileCipher.encrypt("attachment:" + str, bArr);
        writeFileAtomically(file, encrypted);
    }

    public synchronized void writeChunk(String key, int chunkIndex, byte[] data) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        File chunkDir = getChunkDir(key);
        // The directory is created lazily on the first write, since getChunkDir only builds the
        // path.
        if (!chunkDir.exists()) chunkDir.mkdirs();

        File chunkFile = new File(chunkDir, chunkIndex + ".chunk");
        byte[] encrypted = FileCipher.encrypt("chunk:" + key + ":" + chunkIndex, data);
        writeFileAtomically(chunkFile, encrypted);
    }

    public boolean removeNode(w91 node) {
        if (!node.H()) {
            i41.b("DepthSortedSet.remove called on an unattached node");
        }
        return ((dv2) this.payload).remove(node);
    }

    public LocalStore(int type, boolean ignored) {
        this.kind = type;
    }

    public LocalStore(int type, Object payload) {
        this.kind = type;
        this.payload = payload;
    }

    /**
     * Type 19 makes the payload the base directory for blobs and chunks. Every other type loads
     * the sign-in storage and reads any saved sign-in options, and malformed JSON is ignored.
     */
    public LocalStore(Context context, int type) {
        this.kind = type;
        switch (type) {
            case 19: {
                File file = new File(context.getFilesDir(), "native-mail-files");
                this.payload = file;
                if (!file.exists()) file.mkdirs();
                return;
            }
            default: {
                nw2 storage = nw2.a(context);
                this.payload = storage;
                storage.b();
                String savedId = storage.d("defaultGoogleSignInAccount");
                if (!TextUtils.isEmpty(savedId)) {
                    String accountJson = storage.d(nw2.f("googleSignInOptions", savedId));
                    if (accountJson != null) {
                        try {
                            GoogleSignInOptions.a(accountJson);
                        } catch (JSONException e) {
                        }
                    }
                }
                return;
            }
        }
    }

    public LocalStore(TextView view) {
        this.kind = 11;
        this.payload = new hk0(view);
    }

    public LocalStore(long[] initialCapacity) {
        this.kind = 20;
        wv1 list;
        // A null array gives an empty list. Otherwise the values are copied into a new list with
        // matching capacity, so later changes to the caller's array do not affect it.
        if (initialCapacity != null) {
            long[] copy = Arrays.copyOf(initialCapacity, initialCapacity.length);
            list = new wv1(copy.length);
            int index = list.b;
            if (index < 0) {
                c.g("");
                throw null;
            }
            if (copy.length != 0) {
                int required = index + copy.length;
                long[] bs = list.a;
                if (bs.length < required) {
                    // The capacity grows to the larger of the required size and 1.5 times the
                    // current size. For example, 10 grows to 15 when 12 are needed.
                    bs = Arrays.copyOf(bs, Math.max(required, (bs.length * 3) / 2));
                    list.a = bs;
                }
                // Existing elements after the insertion point are shifted right before the copy.
                // Because index was just read from list.b, this shift never happens here.
                if (index != list.b) {
                    zi.c(bs, bs, index + copy.length, index, list.b);
                }
                zi.c(copy, bs, index, 0, copy.length);
                list.b += copy.length;
            }
        } else {
            list = new wv1();
        }
        this.payload = list;
    }

    public LocalStore(x90 holder, v90 next) {
        this.kind = 8;
        this.payload = holder;
    }

    /**
     * One ep0 is built for each entry of absorber, sharing u2 and zoom2. get(index) then indexes
     * this array directly.
     */
    public LocalStore(float u2, float zoom2, ee absorber) {
        this.kind = 23;
        int size = absorber.b();
        ep0[] mutable = new ep0[size];
        for (int i = 0; i < size; i++) {
            mutable[i] = new ep0(u2, zoom2, absorber.a(i));
        }
        this.payload = mutable;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Gathers one-line throw helpers and a single class that implements several unrelated callback
 * interfaces, with the int passed at construction picking the behaviour. transferDouble sends ids
 * 11 and 12 to inline sign-preserving gamma curves and other ids to TransferCurves routines.
 * extract sends ids 26 to 28 to different FirebaseCommonRegistrar readers of a Context, and then
 * singles out id 24; in each switch, unlisted ids take the default branch. transferFloat, cancel
 * and processRegistrar ignore the id.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.ConcurrentModificationException;
import java.util.List;

public final class DispatchHelper implements Call, DoubleTransfer, ComponentRegistrarProcessor, Continuation, Cancellable, LibraryVersionComponent.VersionExtractor {
    // Selects the behaviour of the shared interface methods.
    public final int classId0;

    public DispatchHelper(int i) {
        this.classId0 = i;
    }

    public static void error() {
        throw new ConcurrentModificationException();
    }

    public static void myRethrow(Object obj) {
        throw new AssertionError(obj);
    }

    /**
     * The message is str followed by both objects' string forms, and StringBuilder writes a null
     * object as "null".
     */
    public static void throwISE(Object obj, Object obj2, String str) {
        String str2 = new StringBuilder(str).append(obj).append(obj2).toString();
        throw new IllegalStateException(str2);
    }

    public static void throwISE(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString().toString());
    }

    public static void throwIOOBE(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    /**
     * Throws IllegalArgumentException whose message is str, then the three objects, then i cast to
     * a char; for example, 41 becomes ')'.
     */
    public static void throwIOOBE(String str, Object obj, Object obj2, Object obj3, int i) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append((char) i).toString());
    }

    public static void throwInvalidProto() {
        throw new InvalidProtocolException();
    }

    public static void throwWithToString(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }

    public static void throwWithMessage(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void throwWithMessage2(String str) {
        throw new IllegalStateException(str);
    }

    public static void throwIllegalStateWithMessage(String str) {
        throwWithMessage2(str);
    }

    public static void throwIllegalArgumentWithMessage(String str) {
        throwWithMessage(str);
    }

    @Override
    public float transferFloat(float f) {
        return f;
    }

    @Override
    public double transferDouble(double d) {
        switch (this.classId0) {
            case 11: {
                // Gamma-encodes a linear value, keeping its sign.
                double magnitude = d < 0.0d ? -d : d;
                // Branches on the magnitude and restores the sign with copySign, where 0.4166...
                // equals 1/2.4. Example: -0.5 gives magnitude 0.5, 0.5^(1/2.4) ≈ 0.7492, (0.7492 -
                // 0.0521) / 0.9479 ≈ 0.7354, so the result is about -0.7354.
                return Math.copySign(magnitude >= 0.0031308049535603718d
                        ? (Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d
                        : magnitude / 0.07739938080495357d, d);
            }
            case 12: {
                // Linearizes a gamma-encoded value, keeping its sign.
                double magnitude = d < 0.0d ? -d : d;
                // Inverse of the case above: 0.5 becomes (0.9479 * 0.5 + 0.0521)^2.4 ≈ 0.5261^2.4
                // ≈ 0.214, and magnitudes under 0.04045 are only scaled by 0.0774.
                return Math.copySign(magnitude >= 0.04045d
                        ? Math.pow(0.9478672985781991d * magnitude + 0.05213270142180095d, 2.4d)
                        : magnitude * 0.07739938080495357d, d);
            }
            case 13: {
                float[] table = TransferCurves.table;
                // Ids 13 and 14 encode and decode with the standard curve parameters, 15 encodes
                // with the extended ones, and every other id falls to the extended decode in the
                // default branch.
                return TransferCurves.encodeStandard(TransferCurves.standardCurve, d);
            }
            case 14: {
                float[] table = TransferCurves.table;
                return TransferCurves.decodeStandard(TransferCurves.standardCurve, d);
            }
            case 15: {
                float[] table = TransferCurves.table;
                return TransferCurves.encodeExtended(TransferCurves.extendedCurve, d);
            }
            default: {
                float[] table = TransferCurves.table;
                return TransferCurves.decodeExtended(TransferCurves.extendedCurve, d);
            }
        }
    }

    @Override
    public void cancel() {
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public String extract(Object obj) {
        // The argument is cast to Context, so a non-Context value throws ClassCastException; ids
        // other than 26, 27 and 28 use a().
        switch (this.classId0) {
            case 26:
                return FirebaseCommonRegistrar.c((Context) obj);
            case 27:
                return FirebaseCommonRegistrar.b((Context) obj);
            case 28:
                return FirebaseCommonRegistrar.d((Context) obj);
            default:
                return FirebaseCommonRegistrar.a((Context) obj);
        }
    }

    @Override // com.google.firebase.components.ComponentRegistrarProcessor
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public Object then(Task task) {
        // Id 24 passes the task to d() and every other id to c(); the result becomes the
        // continuation's value.
        switch (this.classId0) {
            case 24:
                return FcmBroadcastProcessor.d(task);
            default:
                return FcmBroadcastProcessor.c(task);
        }
    }
}

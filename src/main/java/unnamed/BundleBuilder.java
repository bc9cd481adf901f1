/*
 * Packs key/value pairs into an Android Bundle, choosing the typed put method from each value's
 * runtime class. A value that no branch accepts gets an IllegalArgumentException. The order of the
 * instanceof tests decides which put method wins when a value matches several types.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;

import java.io.Serializable;

public abstract class BundleBuilder {
    public static final Bundle toBundle(KeyValue... keyValueArr) {
        // The pair count only sets the starting capacity; a repeated key is written again and the
        // later value replaces the earlier one.
        Bundle bundle = new Bundle(keyValueArr.length);
        for (KeyValue keyValue : keyValueArr) {
            // Keys must be Strings; any other key type fails this cast with ClassCastException.
            String str = (String) keyValue.key;
            Object obj = keyValue.value;
            if (obj == null) {
                // A null value is stored as a null String entry under its key.
                bundle.putString(str, null);
            } else if (obj instanceof Boolean) {
                bundle.putBoolean(str, ((Boolean) obj).booleanValue());
            } else if (obj instanceof Byte) {
                bundle.putByte(str, ((Number) obj).byteValue());
            } else if (obj instanceof Character) {
                bundle.putChar(str, ((Character) obj).charValue());
            } else if (obj instanceof Double) {
                bundle.putDouble(str, ((Number) obj).doubleValue());
            } else if (obj instanceof Float) {
                bundle.putFloat(str, ((Number) obj).floatValue());
            } else if (obj instanceof Integer) {
                bundle.putInt(str, ((Number) obj).intValue());
            } else if (obj instanceof Long) {
                bundle.putLong(str, ((Number) obj).longValue());
            } else if (obj instanceof Short) {
                bundle.putShort(str, ((Number) obj).shortValue());
            } else if (obj instanceof Bundle) {
                // Bundle implements Parcelable, so it is tested before the Parcelable branch and
                // goes through putBundle.
                bundle.putBundle(str, (Bundle) obj);
            } else if (obj instanceof CharSequence) {
                // CharSequence is tested before Parcelable, so a value that is both is stored as a
                // CharSequence.
                bundle.putCharSequence(str, (CharSequence) obj);
            } else if (obj instanceof Parcelable) {
                bundle.putParcelable(str, (Parcelable) obj);
            } else if (obj instanceof boolean[]) {
                bundle.putBooleanArray(str, (boolean[]) obj);
            } else if (obj instanceof byte[]) {
                bundle.putByteArray(str, (byte[]) obj);
            } else if (obj instanceof char[]) {
                bundle.putCharArray(str, (char[]) obj);
            } else if (obj instanceof double[]) {
                bundle.putDoubleArray(str, (double[]) obj);
            } else if (obj instanceof float[]) {
                bundle.putFloatArray(str, (float[]) obj);
            } else if (obj instanceof int[]) {
                bundle.putIntArray(str, (int[]) obj);
            } else if (obj instanceof long[]) {
                bundle.putLongArray(str, (long[]) obj);
            } else if (obj instanceof short[]) {
                bundle.putShortArray(str, (short[]) obj);
            } else if (obj instanceof Object[]) {
                // Arrays are Serializable, so object arrays are caught here first. The branch
                // follows the declared component type, not the elements, so an Object[] holding
                // only Strings still ends in the exception below.
                Class<?> cls = obj.getClass().getComponentType();
                if (Parcelable.class.isAssignableFrom(cls)) {
                    bundle.putParcelableArray(str, (Parcelable[]) obj);
                } else if (String.class.isAssignableFrom(cls)) {
                    // String is checked before CharSequence, so a String[] goes through
                    // putStringArray rather than putCharSequenceArray.
                    bundle.putStringArray(str, (String[]) obj);
                } else if (CharSequence.class.isAssignableFrom(cls)) {
                    bundle.putCharSequenceArray(str, (CharSequence[]) obj);
                } else if (Serializable.class.isAssignableFrom(cls)) {
                    // Other arrays with a Serializable component type, such as Integer[], are
                    // stored whole as one Serializable value.
                    bundle.putSerializable(str, (Serializable) obj);
                } else {
                    // The message closes the quoted key, e.g. Illegal value array type
                    // java.lang.Object for key "k".
                    throw new IllegalArgumentException("Illegal value array type " + cls.getCanonicalName() + " for key \"" + str + (char) 34);
                }
            } else if (obj instanceof Serializable) {
                bundle.putSerializable(str, (Serializable) obj);
            } else if (obj instanceof IBinder) {
                bundle.putBinder(str, (IBinder) obj);
            } else if (obj instanceof Size) {
                bundle.putSize(str, (Size) obj);
            } else if (obj instanceof SizeF) {
                bundle.putSizeF(str, (SizeF) obj);
            } else {
                throw new IllegalArgumentException("Illegal value type " + obj.getClass().getCanonicalName() + " for key \"" + str + (char) 34);
            }
        }
        return bundle;
    }
}

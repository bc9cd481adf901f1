/*
 * Parcelable holding a float array, an int index and a boolean flag. writeToParcel writes these as
 * fields 1, 2 and 3 inside a header block that is begun with 20293 and closed at the end. CREATOR
 * comes from CreatorFactory with kind 28.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FloatArrayParcel extends ParcelableBase {
   public static final Parcelable.Creator<FloatArrayParcel> CREATOR = new CreatorFactory(28);
   public final float[] values;
   public final int index;
   public final boolean enabled;

   public FloatArrayParcel(float[] values, int index, boolean enabled) {
      this.values = values;
      this.index = index;
      this.enabled = enabled;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int header = ParcelWriter.beginHeader(dest, 20293);
      float[] values = this.values;
      // A null array is left out, so field 1 may be absent. Fields 2 and 3 are always written, and
      // the boolean is written as 1 or 0.
      if (values != null) {
         int fieldHeader = ParcelWriter.beginHeader(dest, 1);
         dest.writeFloatArray(values);
         ParcelWriter.finishHeader(dest, fieldHeader);
      }

      ParcelWriter.writeHeader(dest, 2, 4);
      dest.writeInt(this.index);
      ParcelWriter.writeHeader(dest, 3, 4);
      dest.writeInt(this.enabled ? 1 : 0);
      ParcelWriter.finishHeader(dest, header);
   }
}

/*
 * Parcelable carrying six ints, a flag and a label. They are written in a framed format where each
 * value follows a header giving its field id, 1 to 8, and its size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcelable extends ParcelableBase {
   public static final Parcelable.Creator<ConfigParcelable> CREATOR = new CreatorFactory(21);
   public final int minWidth;
   public final int minHeight;
   public final int maxWidth;
   public final int maxHeight;
   public final int marginLeft;
   public final int marginTop;
   public final boolean enabled;
   public final String label;

   public ConfigParcelable(int minWidth, int minHeight, int maxWidth, int maxHeight, int marginLeft, int marginTop, boolean enabled, String label) {
      super();
      this.minWidth = minWidth;
      this.minHeight = minHeight;
      this.maxWidth = maxWidth;
      this.maxHeight = maxHeight;
      this.marginLeft = marginLeft;
      this.marginTop = marginTop;
      this.enabled = enabled;
      this.label = label;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // The header returned here must be passed to finishObjectHeader after the last field, so
      // every field write stays between those two calls.
      var header = ParcelWriter.beginObjectHeader(dest, 20293);
      // Field ids and the 4-byte size must stay in step with whatever reads this parcel through
      // CREATOR.
      ParcelWriter.writeHeader(dest, 1, 4);
      dest.writeInt(this.minWidth);
      ParcelWriter.writeHeader(dest, 2, 4);
      dest.writeInt(this.minHeight);
      ParcelWriter.writeHeader(dest, 3, 4);
      dest.writeInt(this.maxWidth);
      ParcelWriter.writeHeader(dest, 4, 4);
      dest.writeInt(this.maxHeight);
      ParcelWriter.writeHeader(dest, 5, 4);
      dest.writeInt(this.marginLeft);
      ParcelWriter.writeHeader(dest, 6, 4);
      dest.writeInt(this.marginTop);
      ParcelWriter.writeHeader(dest, 7, 4);
      // The boolean is stored as an int, 1 or 0, to fill the 4-byte field.
      int enabledValue;
      if (this.enabled) {
         enabledValue = 1;
      } else {
         enabledValue = 0;
      }

      dest.writeInt(enabledValue);
      ParcelWriter.writeString(dest, 8, this.label);
      ParcelWriter.finishObjectHeader(dest, header);
   }
}

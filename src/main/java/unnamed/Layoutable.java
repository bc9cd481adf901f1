/*
 * Measured layout result exposing its width, height, an extras map and an overlay function, with
 * the overlay null by default.
 */
package unnamed;

import java.util.Map;

public interface Layoutable {
   Map getExtras();

   default kotlin.jvm.functions.Function1 getOverlay() {
      return null;
   }

   int getWidth();

   int getHeight();

   void refresh();
}

/*
 * Pairs a LifecycleRegistry source with a mutable item list that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder {
   public final LifecycleRegistry source;
   public final ArrayList items;

   public ItemHolder(LifecycleRegistry source) {
      this.source = source;
      this.items = new ArrayList();
   }
}

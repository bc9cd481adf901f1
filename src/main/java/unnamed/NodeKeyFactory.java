/*
 * Wraps a Function1 as a menu-state factory. getMenuState creates a NodeState holding the function
 * and a fixed packed value, and setMenuState writes the same two values into an existing state.
 * Equality checks identity of the wrapped function, and hashing uses that function's hashCode.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class NodeKeyFactory extends MenuItemHolder {
   public final Function1 node;

   public NodeKeyFactory(Function1 node) {
      this.node = node;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NodeKeyFactory)) {
         return false;
      } else {
         Function1 otherNode = ((NodeKeyFactory)other).node;
         return this.node == otherNode;
      }
   }

   @Override
   public ModifierNodeBase getMenuState() {
      NodeState state = new NodeState();
      Function1 node = this.node;
      state.callback = node;
      // Both packed 32-bit halves hold Integer.MIN_VALUE.
      state.packedValue = -9223372034707292160L;
      return state;
   }

   public int hashCode() {
      return this.node.hashCode();
   }

   @Override
   public void setMenuState(ModifierNodeBase base) {
      NodeState state = (NodeState)base;
      state.callback = this.node;
      // Must stay the same constant as in getMenuState, so that an updated state holds what a
      // fresh one would.
      state.packedValue = -9223372034707292160L;
   }
}

package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlinx.coroutines.flow.FlowCollector;

public final class ElementReference implements FlowCollector, DelegatingFunction {
   public final ElementHandler element;

   public ElementReference(ElementHandler element) {
      this.element = element;
   }

   @Override
   public FunctionBase delegate() {
      return this.element;
   }

   /**
    * Accepts any object that is both a FlowCollector and a DelegatingFunction, and compares by
    * delegate instead of class.
    */
   public boolean equals(Object other) {
      if (!(other instanceof FlowCollector) || !(other instanceof DelegatingFunction)) {
         return false;
      } else {
         FunctionBase otherDelegate = ((DelegatingFunction)other).delegate();
         return this.element.equals(otherDelegate);
      }
   }

   public int hashCode() {
      return this.element.hashCode();
   }
}

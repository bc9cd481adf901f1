/*
 * Wraps a Java Class as a ClassReference without using Kotlin reflection. Two wrappers are equal
 * when Intrinsics.areEqual finds their classes equal, hashing follows the class, and toString
 * appends a fixed note about reflection.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KClassWrapper implements ClassReference {
   public final Class jClass;

   public KClassWrapper(Class jClass) {
      this.jClass = jClass;
   }

   @Override
   public Class javaClass() {
      return this.jClass;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof KClassWrapper) {
         Class otherClass = ((KClassWrapper)other).jClass;
         if (Intrinsics.areEqual(this.jClass, otherClass)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Throws NullPointerException if the wrapper was built with a null class.
      return this.jClass.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.jClass.toString());
      builder.append(" (Kotlin reflection is not available)");
      return builder.toString();
   }
}

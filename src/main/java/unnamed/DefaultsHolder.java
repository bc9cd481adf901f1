/*
 * Holds one shared PolicyEntry, built once at class load from TokenType.DEFAULT and 1.
 */
package unnamed;

public abstract class DefaultsHolder {
   public static final PolicyEntry defaultPolicy;

   static {
      TokenType type = TokenType.DEFAULT;
      defaultPolicy = new PolicyEntry(type, 1);
   }
}

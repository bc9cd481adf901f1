/*
 * Action that writes a fixed string into a MutableAttachmentFlow when run and returns Unit; every
 * kind, including unknown values, makes the same setValue call.
 */
package unnamed;

public final class ValueSetter implements Action {
   public final int kind;
   public final String text;
   public final MutableAttachmentFlow target;

   public ValueSetter(String text, MutableAttachmentFlow target, int kind) {
      this.kind = kind;
      this.text = text;
      this.target = target;
   }

   @Override
   public final Object run() {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      MutableAttachmentFlow target = this.target;
      String text = this.text;
      // Kinds 0 to 4 and the default branch behave identically; e.g. kind 7 still sets the text.
      switch (kind) {
         case 0:
            target.setValue(text);
            return unit;
         case 1:
            target.setValue(text);
            return unit;
         case 2:
            target.setValue(text);
            return unit;
         case 3:
            target.setValue(text);
            return unit;
         case 4:
            target.setValue(text);
            return unit;
         default:
            target.setValue(text);
            return unit;
      }
   }
}

/*
 * Delegates message-info lookup to its factories, asking each in order whether it supports a type
 * and using the first one that does.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
   public final MessageInfoFactory[] factories;

   public CompositeMessageInfoFactory(MessageInfoFactory... factories) {
      this.factories = factories;
   }

   @Override
   public final boolean isSupported(Class messageType) {
      // Only the first two factories are consulted. An array shorter than two throws
      // ArrayIndexOutOfBoundsException here, and any further entries are ignored.
      for(int i = 0; i < 2; ++i) {
         if (this.factories[i].isSupported(messageType)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final MessageInfo messageInfoFor(Class messageType) {
      // Order settles overlaps: when both factories support a type, the first one's info is
      // returned.
      for(int i = 0; i < 2; ++i) {
         MessageInfoFactory factory = this.factories[i];
         if (factory.isSupported(messageType)) {
            return factory.messageInfoFor(messageType);
         }
      }

      String name = messageType.getName();
      StringBuilder message = new StringBuilder(name.length() + 34);
      message.append("No factory is available for message type: ");
      message.append(name);
      // Reached only when neither consulted factory supports the type; the return below runs only
      // if this helper returns.
      TransportContextLoader.throwUnsupported(message.toString());
      return null;
   }
}

package unnamed;

/**
 * Stand-in for protobuf-lite's MessageInfoFactory (renamed): tells whether it can describe a message
 * class and gives that class's MessageInfo.
 */
public interface MessageInfoFactory {
    boolean isSupported(Class messageType);

    MessageInfo messageInfoFor(Class messageType);
}

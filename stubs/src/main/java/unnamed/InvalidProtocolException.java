package unnamed;

/**
 * Stands in for protobuf-lite's InvalidProtocolBufferException as the renamed throw helper raises
 * it (DispatchHelper.throwInvalidProto): the input is not a valid protocol message.
 */
public class InvalidProtocolException extends RuntimeException {
}

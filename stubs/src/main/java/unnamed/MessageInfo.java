package unnamed;

/**
 * Stand-in for protobuf-lite's MessageInfo (renamed): the schema description of a message class
 * that a MessageInfoFactory hands out; the callers call none of its members.
 */
public interface MessageInfo {
}

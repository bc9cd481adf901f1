package unnamed;

/** Stand-in for the renamed Compose event type UiEvent that an EventDispatcher node receives; no caller uses its members yet. */
public interface UiEvent {
}

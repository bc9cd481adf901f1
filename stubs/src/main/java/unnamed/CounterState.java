package unnamed;

/**
 * Stand-in for Jetpack Compose's ScrollState under the alias CounterState, with its value and
 * maxValue as int states: counter is the scroll offset, limit the largest offset.
 */
public class CounterState extends ScrollableLayoutState {
    public final IntView counter = new IntView(true);
    public final IntView limit = new IntView(false);

    public CounterState(int initial) {
        super(initial);
    }

    /** One of the two ints read as an int state. */
    public final class IntView {
        private final boolean offset;

        IntView(boolean offset) {
            this.offset = offset;
        }

        public int getIntValue() {
            return offset ? getValue() : getMaxValue();
        }
    }
}

package unnamed;

import java.util.List;

/**
 * Stand-in for Jetpack Compose's BoxWithConstraints (renamed fp4): a Box whose content reads the
 * constraints the Box is measured with. The constraints of the last measure are kept in a state;
 * the content is composed once they are known and again whenever they change.
 */
public final class fp4 {
    private fp4() {
    }

    public static void a(Object modifier, Object alignment, Object content, bw0 c, int changed) {
        c.startReplaceGroup(1781813501);
        Object slot = c.rememberedValue();
        if (slot == Empty.INSTANCE) {
            slot = new StateHolder(null, EqualityPolicy.DEFAULT);
            c.updateRememberedValue(slot);
        }
        StateHolder measured = (StateHolder) slot;
        Long constraints = (Long) measured.getValue();
        // Content is left out until a measure has stored constraints, so it shows one
        // recomposition later; Compose's BoxWithConstraints composes it within that same measure
        // by subcomposition.
        ConstraintsScope scope = constraints == null ? null
                : new ConstraintsScope(new LayoutInfo((Density) c.consume(r40.h)), constraints);
        Layouts.emit(c, new Policy(Layouts.boxPolicy(alignment, false), measured), modifier, null,
                scope == null ? null : content, scope);
        c.endReplaceGroup();
    }

    /** The Box policy, recording the constraints it is measured with. */
    static final class Policy implements LayoutPolicy {
        private final BoxPolicy box;
        private final StateHolder measured;

        Policy(BoxPolicy box, StateHolder measured) {
            this.box = box;
            this.measured = measured;
        }

        @Override
        public Layoutable measure(MeasureScope scope, List measurables, long constraints) {
            Long last = (Long) measured.getValue();
            if (last == null || last != constraints) {
                measured.setValue(constraints);
            }
            return box.measure(scope, measurables, constraints);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Policy && ((Policy) o).box.equals(box) && ((Policy) o).measured == measured;
        }

        @Override
        public int hashCode() {
            return box.hashCode() * 31 + System.identityHashCode(measured);
        }
    }
}

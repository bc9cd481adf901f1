/*
 * Picks an EnterExitTransition for a TransitionSegment, with the variant fixed at construction
 * selecting between two rules. Variant 0 reads the target of the change-size data from the owner's
 * durationSlider when moving PreEnter to Visible, and from animatedAlpha when moving Visible to
 * PostExit, falling back to defaultEnter. Any other variant returns defaultExit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class VisibilityTransitionLambda extends LambdaBase implements Function1 {
    public final int variant;
    public final TransitionOwner owner;

    public VisibilityTransitionLambda(TransitionOwner transitionOwner, int i) {
        super(1);
        this.variant = i;
        this.owner = transitionOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 is special; every other variant value falls into the default branch.
        int i = this.variant;
        EnterExitState postExit = EnterExitState.PostExit;
        EnterExitState visible = EnterExitState.Visible;
        EnterExitState preEnter = EnterExitState.PreEnter;
        TransitionOwner transitionOwner = this.owner;
        switch (i) {
            case 0: {
                TransitionSegment segment = (TransitionSegment) obj;
                boolean entering = segment.isTransitioningTo(preEnter, visible);
                EnterExitTransition enterExitTransition = null;
                if (entering) {
                    ChangeSizeData changeSizeData = transitionOwner.durationSlider.data.changeSize;
                    if (changeSizeData != null) {
                        enterExitTransition = changeSizeData.target;
                    }
                } else if (segment.isTransitioningTo(visible, postExit)) {
                    ChangeSizeData changeSizeData = transitionOwner.animatedAlpha.data.changeSize;
                    if (changeSizeData != null) {
                        enterExitTransition = changeSizeData.target;
                    }
                } else {
                    // Segments between any other pair of states get defaultEnter directly.
                    enterExitTransition = VisibilityTransitionDefaults.defaultEnter;
                }
                // Example: a PreEnter to Visible segment whose durationSlider changeSize is null
                // leaves the result null, and this line turns it into defaultEnter.
                return enterExitTransition == null ? VisibilityTransitionDefaults.defaultEnter : enterExitTransition;
            }
            default: {
                TransitionSegment segment = (TransitionSegment) obj;
                EnterExitTransition enterExitTransition;
                // Every branch of this variant ends in defaultExit, so the segment's states do not
                // change the result.
                if (segment.isTransitioningTo(preEnter, visible)) {
                    enterExitTransition = VisibilityTransitionDefaults.defaultExit;
                } else if (segment.isTransitioningTo(visible, postExit)) {
                    TransitionValues exitData = transitionOwner.animatedAlpha.data;
                    enterExitTransition = VisibilityTransitionDefaults.defaultExit;
                } else {
                    enterExitTransition = VisibilityTransitionDefaults.defaultExit;
                }
                return enterExitTransition;
            }
        }
    }
}

/*
 * Animator listener with two modes chosen by constructor. In mode 0 it shows a view when the
 * animation starts and, unless cancelled, sets the stored visibility when it ends. In mode 1 it
 * tracks a group, calling the group callback's onStart on the first start and onEnd once every
 * animation in the group has ended.
 */
package unnamed;

public final class VisibilityAnimatorListener extends AnimatorListenerBase {
    public final int mode;
    /**
     * Mode 0: the visibility value applied at the end. Mode 1: how many animations in the group
     * have ended.
     */
    public int index;
    /**
     * Mode 0: set by a cancel so the end skips the visibility change. Mode 1: whether onStart has
     * already been reported.
     */
    public boolean started;
    public final Object target;

    public VisibilityAnimatorListener(ViewTarget viewTarget, int i) {
        this.mode = 0;
        this.target = viewTarget;
        this.index = i;
        this.started = false;
    }

    @Override
    public void onAnimationCancel() {
        switch (this.mode) {
            case 0:
                this.started = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd() {
        switch (this.mode) {
            case 0:
                if (this.started) {
                    return;
                }
                ((ViewTarget) this.target).view.setVisibility(this.index);
                return;
            default:
                // In a group of 3, the first two ends only count up; the third reaches the size,
                // fires onEnd and resets the counters so the group can run again.
                int i = this.index + 1;
                this.index = i;
                AnimationGroup animationGroup = (AnimationGroup) this.target;
                if (i == animationGroup.animations.size()) {
                    AnimationCallback animationCallback = animationGroup.callback;
                    if (animationCallback != null) {
                        animationCallback.onEnd();
                    }
                    this.index = 0;
                    this.started = false;
                    animationGroup.running = false;
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationStart() {
        switch (this.mode) {
            // 0 is View.VISIBLE, so the view shows for the whole animation.
            case 0:
                ((ViewTarget) this.target).view.setVisibility(0);
                return;
            default:
                if (this.started) {
                    return;
                }
                this.started = true;
                AnimationCallback animationCallback = ((AnimationGroup) this.target).callback;
                if (animationCallback != null) {
                    animationCallback.onStart();
                    return;
                }
                return;
        }
    }

    public VisibilityAnimatorListener(AnimationGroup animationGroup) {
        this.mode = 1;
        this.target = animationGroup;
        this.started = false;
        this.index = 0;
    }
}

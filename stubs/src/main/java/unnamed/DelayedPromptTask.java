// Stand-in for AndroidX biometric's delayed show-prompt runnable (renamed DelayedPromptTask).
package unnamed;

public final class DelayedPromptTask implements Runnable {
    public final PromptFragment fragment;

    public DelayedPromptTask(PromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            fragment.showPrompt();
        }
    }
}

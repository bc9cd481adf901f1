// Stand-in for AndroidX biometric's BiometricPrompt (renamed PromptLauncher): the client fragment
// manager that the prompt fragment is added to.
package unnamed;

public final class PromptLauncher {
    public FragmentHostManager fragmentManager;
}

// Stand-in for AndroidX biometric's BiometricManager under its obfuscated name (e = canAuthenticate).
package unnamed;

public final class xh extends BiometricChecker {
    public xh(BiometricInjector injector) {
        super(injector);
    }

    public int e() {
        return canAuthenticate();
    }
}

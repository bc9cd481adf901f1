package unnamed;

/** Stands in for Play services' Auth API constants under the name the renamed code uses. */
public final class AuthApis {
    public static final SignInApi GOOGLE_SIGN_IN = new SignInApi("Auth.GOOGLE_SIGN_IN_API");

    private AuthApis() {
    }
}

/*
 * Holds the API descriptor for Google sign-in, built from its name, an ApiClientFactory and a
 * ClientKeyFactory.
 */
package unnamed;

public abstract class SignInApiHolder {
    public static final ToStringBuilder googleSignInApi = new ToStringBuilder("Auth.GOOGLE_SIGN_IN_API", new ApiClientFactory(5), new ClientKeyFactory(22));
}

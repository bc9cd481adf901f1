package unnamed;

/**
 * Stands in for Play services' Api (the Google sign-in API descriptor) under the name the renamed
 * code uses: the API's name.
 */
public final class SignInApi {
    public final String name;

    public SignInApi(String name) {
        this.name = name;
    }
}

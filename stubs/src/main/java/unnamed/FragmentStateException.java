// Stand-in for AndroidX fragment's SuperNotCalledException (renamed FragmentStateException): a
// fragment callback did not call through to super.
package unnamed;

public final class FragmentStateException extends RuntimeException {
    public FragmentStateException(String message) {
        super(message);
    }
}

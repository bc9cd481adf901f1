// Stand-in for AndroidX fragment's FragmentController (renamed FragmentController): holds the host.
package unnamed;

public final class FragmentController {
    public final Object host;

    public FragmentController(FragmentHost host) {
        this.host = host;
    }
}

// Stand-in for AndroidX fragment's FragmentHostCallback (renamed FragmentHost): the activity and its
// fragment manager.
package unnamed;

public final class FragmentHost {
    public final BaseActivity activity;
    public final FragmentHostManager fragmentManager;

    public FragmentHost(BaseActivity activity) {
        this.activity = activity;
        this.fragmentManager = new FragmentHostManager(activity);
    }
}

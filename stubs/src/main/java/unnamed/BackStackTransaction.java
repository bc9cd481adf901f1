// Stand-in for AndroidX fragment's BackStackRecord (renamed BackStackTransaction): a list of add and
// remove operations committed to the fragment manager.
package unnamed;

import java.util.ArrayList;

public final class BackStackTransaction {
    static final int OP_ADD = 1;
    static final int OP_REMOVE = 3;

    public final FragmentHostManager manager;
    final ArrayList<Object[]> ops = new ArrayList<>();
    boolean committed;

    public BackStackTransaction(FragmentHostManager manager) {
        this.manager = manager;
    }

    public BackStackTransaction add(int containerViewId, BaseFragment fragment, String tag) {
        // containerViewId is dropped; AndroidX's add records it as the fragment's container, where
        // its view is placed.
        ops.add(new Object[] {OP_ADD, fragment, tag});
        return this;
    }

    public BackStackTransaction remove(BaseFragment fragment) {
        ops.add(new Object[] {OP_REMOVE, fragment, fragment.tag});
        return this;
    }

    public int commitInternal(boolean allowStateLoss) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        manager.enqueue(this, allowStateLoss);
        return -1;
    }
}

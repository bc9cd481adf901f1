// Stand-in for AndroidX fragment's FragmentManager (renamed FragmentHostManager): keeps the added
// fragments by tag, runs committed transactions, and moves every fragment with the activity's
// lifecycle.
package unnamed;

import java.util.ArrayList;

public final class FragmentHostManager {
    public final BaseActivity activity;
    final ArrayList<BaseFragment> added = new ArrayList<>();
    final ArrayList<BackStackTransaction> pending = new ArrayList<>();
    boolean stateSaved;
    LifecycleState state = LifecycleState.INITIALIZED;

    public FragmentHostManager(BaseActivity activity) {
        this.activity = activity;
    }

    public boolean isStateSaved() {
        return stateSaved;
    }

    public BaseFragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag.equals(added.get(i).tag)) {
                return added.get(i);
            }
        }
        // Unlike AndroidX, which finds a fragment only once its transaction has run, pending adds
        // are found here too.
        for (BackStackTransaction transaction : pending) {
            for (Object[] op : transaction.ops) {
                if ((Integer) op[0] == BackStackTransaction.OP_ADD && tag.equals(op[2])) {
                    return (BaseFragment) op[1];
                }
            }
        }
        return null;
    }

    void enqueue(BackStackTransaction transaction, boolean allowStateLoss) {
        if (stateSaved && !allowStateLoss) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        pending.add(transaction);
        activity.getWindow().getDecorView().post(() -> execPendingActions(true));
    }

    /** Runs the committed transactions now; true when any ran. */
    public boolean execPendingActions(boolean allowStateLoss) {
        // No thread or re-entrancy check here; AndroidX throws IllegalStateException off the
        // host's main thread or while already executing.
        boolean ran = false;
        while (!pending.isEmpty()) {
            BackStackTransaction transaction = pending.remove(0);
            for (Object[] op : transaction.ops) {
                BaseFragment fragment = (BaseFragment) op[1];
                if ((Integer) op[0] == BackStackTransaction.OP_ADD) {
                    if (!added.contains(fragment)) {
                        added.add(fragment);
                        fragment.attach(this, (String) op[2]);
                        fragment.moveTo(state);
                    }
                } else {
                    added.remove(fragment);
                    fragment.moveTo(LifecycleState.DESTROYED);
                    fragment.detach();
                }
            }
            ran = true;
        }
        return ran;
    }

    /** No transaction here is ever postponed, so there is nothing to force. */
    public void forcePostponedTransactions() {
    }

    void dispatch(LifecycleState next) {
        state = next;
        if (next.compareTo(LifecycleState.CREATED) >= 0 && next != LifecycleState.DESTROYED) {
            execPendingActions(true);
        }
        for (BaseFragment fragment : new ArrayList<>(added)) {
            fragment.moveTo(next);
        }
        if (next == LifecycleState.DESTROYED) {
            added.clear();
        }
    }
}

/*
 * Listener wrapper bound to a LifecycleHost. Only onStop acts, by dispatching the owner's
 * controller; start, attach and detach do nothing.
 */
package unnamed;

public final class ListenerAdapter extends BaseListener {
  public final LifecycleHost owner;

  @Override
  public final void onStart() {
  }

  @Override
  public final void onStop() {
    this.owner.controller.dispatch();
  }


  public ListenerAdapter(LifecycleHost owner, Listener listener) {
    this.owner = owner;
    this.listener = listener;
    // Each new adapter starts with active set to false.
    active = false;
  }

  @Override
  public final void onAttach(LifecycleOwner lifecycleOwner) {
  }

  @Override
  public final void onDetach(LifecycleOwner lifecycleOwner) {
  }
}

/*
 * Abstract action: subclasses must implement onExecute; onReset does nothing unless overridden.
 */
package unnamed;

public abstract class ActionBase {
    public void onReset() {}

    public abstract void onExecute();
}

/*
 * Lifecycle owner that also supplies its result as a ToStringBuilder.
 */
package unnamed;

public interface TaskResultSource extends LifecycleOwner2 {
    ToStringBuilder getResult();
}

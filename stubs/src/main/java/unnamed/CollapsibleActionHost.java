package unnamed;

/**
 * Stand-in for AppCompat's CollapsibleActionView interface (renamed CollapsibleActionHost) as
 * CollapsibleActionWrapper implements it; the callers call none of its members.
 */
public interface CollapsibleActionHost {
}

/*
 * Base for singly linked nodes keyed by a long offset; subclasses define linking and lookup.
 */
package unnamed;

public abstract class ListNode {

  public long offset;
  public ListNode next;

  public ListNode(long offset) {
    this.offset = offset;
  }

  public abstract void linkTo(ListNode node);

  public abstract ListNode findNode(long offset);

}

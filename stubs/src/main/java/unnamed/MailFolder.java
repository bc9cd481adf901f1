package unnamed;

/**
 * Stands in for Compose's TextDragObserver (the text selection's drag callbacks) under the name the
 * renamed code gives it. Its callers only pass it on, so it declares no members here.
 */
public interface MailFolder {
}

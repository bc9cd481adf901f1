/*
 * Four display modes: visible, clipped, or shown with an expand indicator or an expand-or-collapse
 * indicator.
 */
package unnamed;

public enum VisibilityMode {
   Visible,
   Clip,
   ExpandIndicator,
   ExpandOrCollapseIndicator;
}

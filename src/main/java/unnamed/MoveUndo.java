/*
 * Holds a single map from each moved thread's key to its previous folder and adds no behaviour.
 */
package unnamed;

import java.util.Map;

/** The folder each moved thread came from, so "Undo" can put the threads back. */
public final class MoveUndo {
  public final Map<String, String> previousFolders;

  public MoveUndo(Map<String, String> previousFolders) {
    this.previousFolders = previousFolders;
  }
}

/*
 * Declares a single yes-or-no readiness query, isReady, for implementers.
 */
package unnamed;

public interface Readiness {
    boolean isReady();
}

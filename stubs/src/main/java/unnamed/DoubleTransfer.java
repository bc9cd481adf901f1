package unnamed;

/**
 * Stands in for Jetpack Compose's color-space transfer function (DoubleFunction) under the name the
 * renamed code uses: maps one color component value to another.
 */
public interface DoubleTransfer {
    double transferDouble(double value);
}

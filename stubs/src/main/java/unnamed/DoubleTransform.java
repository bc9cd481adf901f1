package unnamed;

/** Stands in for a double-to-double function as the renamed code implements it (TransportContextLoader). */
public interface DoubleTransform {
    double transform(double value);
}

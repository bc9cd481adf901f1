/*
 * Places a popup at the anchor's top-left plus a rounded position offset and the route's alignment
 * offset for the popup size. It keeps the last position it used so that an unspecified position
 * reuses it.
 */
package unnamed;

public final class StickyOffsetSource implements OffsetSource {

  public final Route flingAnimation;
  public final PositionState positionSource;

  public long lastValue;

  public StickyOffsetSource(Route flingAnimation, PositionState positionSource) {
    this.flingAnimation = flingAnimation;
    this.positionSource = positionSource;
    lastValue = 0L;
  }

  @Override
  public final long calculatePosition(AnchorBounds anchor, long windowSize, Theme direction, long popupSize) {
    long value = positionSource.current();
    // an unspecified position falls back to the last known one
    if ((0x7fffffff7fffffffL & value) == 9205357640488583168L)
      value = lastValue;
    // lastValue starts at 0, so an unspecified first position gives a zero position offset.
    lastValue = value;
    long flingOffset = flingAnimation.align(popupSize, 0L, direction);
    long sum = OffsetMath.plus(anchor.topLeft(), OffsetConversions.round(value));
    return OffsetMath.plus(sum, flingOffset);
  }

}

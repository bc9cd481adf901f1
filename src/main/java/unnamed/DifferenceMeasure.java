/*
 * Combines two lh3 values by subtraction: each of the four queries asks both operands with the
 * same arguments and returns first minus second, raised to zero when negative. Equality, hashing
 * and the text form all use the two operands in order, so (a - b) and (b - a) are different values
 * unless a equals b.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DifferenceMeasure implements lh3 {
	public final lh3 first;
	public final lh3 second;

	public DifferenceMeasure(lh3 first, lh3 second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public final int remaining(fd0 density) {
		// A second operand larger than the first yields zero; for example, 5 - 8 gives 0 rather
		// than -3.
		int value = this.first.remaining(density) - this.second.remaining(density);
		return value < 0 ? 0 : value;
	}

	@Override
	public final int remainingFor(fd0 density, f91 theme) {
		int value = this.first.remainingFor(density, theme) - this.second.remainingFor(density, theme);
		return value < 0 ? 0 : value;
	}

	@Override
	public final int remainingCount(fd0 density) {
		int value = this.first.remainingCount(density) - this.second.remainingCount(density);
		return value < 0 ? 0 : value;
	}

	@Override
	public final int remainingCountFor(fd0 density, f91 theme) {
		int value = this.first.remainingCountFor(density, theme) - this.second.remainingCountFor(density, theme);
		return value < 0 ? 0 : value;
	}

	@Override
	public final boolean equals(Object other) {
		// The second field is compared with Intrinsics.areEqual, the same helper used for key
		// comparison elsewhere.
		return this == other || ((other instanceof DifferenceMeasure) && ((DifferenceMeasure) other).first.equals(this.first) && Intrinsics.areEqual(((DifferenceMeasure) other).second, this.second));
	}

	@Override
	public final int hashCode() {
		// Uses the same two fields in the same order as equals, so equal objects hash alike.
		return this.first.hashCode() * 31 + this.second.hashCode();
	}

	@Override
	public final String toString() {
		return "(" + this.first + " - " + this.second + ")";
	}
}

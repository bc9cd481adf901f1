/*
 * Carries a composing-region request as a value object that is applied to an EditingBuffer in
 * onResult and is compared, hashed and printed by its start and end.
 */
package unnamed;

/**
 * Drops any existing composing region, then sets the composing region to the clamped start and end
 * range in order, so a reversed pair still covers the same span.
 */
public final class SetComposingRegionCommand implements ResultCallback2 {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void onResult(EditingBuffer buffer) {
        // A composingStart of -1 marks a buffer with no composing region.
        boolean hasComposition = buffer.composingStart != -1;
        KyberPoly content = buffer.content;
        if (hasComposition) {
            // Clearing happens before the range is examined, so no part of the old region survives
            // any outcome.
            buffer.composingStart = -1;
            buffer.composingEnd = -1;
        }
        int clampedStart = w75.e(this.start, 0, content.length());
        int clampedEnd = w75.e(this.end, 0, content.length());
        // An empty range leaves the composition cleared.
        if (clampedStart == clampedEnd) {
            return;
        }
        // For example, with clampedStart 5 and clampedEnd 2 the else branch stores 2 and 5.
        if (clampedStart < clampedEnd) {
            buffer.composingStart = clampedStart;
            buffer.composingEnd = clampedEnd;
        } else {
            buffer.composingStart = clampedEnd;
            buffer.composingEnd = clampedStart;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand) other;
        // Equality uses the raw start and end, so (5, 2) and (2, 5) are unequal even though they
        // set the same region.
        return this.start == setComposingRegionCommand.start && this.end == setComposingRegionCommand.end;
    }

    @Override
    public final int hashCode() {
        // This agrees with equals; for example, start 2 and end 5 hash to 67.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetComposingRegionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        return IdBuilder.appendAndBuild(sb, this.end, ')');
    }
}

/*
 * Captures a back-stack record as a flat, parcelable snapshot. The constructor that takes a
 * CustomLabel packs each op into six consecutive ints of packedData. It also records each op's
 * fragment name and two enum ordinals in per-op lists that share the op's index, then copies the
 * record-level fields. writeToParcel and the Parcel constructor must handle the fields in exactly
 * the same order, because a Parcel carries no field names.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {
    public static final Parcelable.Creator<BackStackState> CREATOR = new BackStackStateCreator(2);
    public final ArrayList fragmentNames;
    public final int breadCrumbShortTitleRes;
    public final int breadCrumbTitleRes;
    public final CharSequence sharedElementNames;
    public final int breadCrumbShortTitle;
    public final String breadCrumbTitle;
    public final CharSequence transitionName;
    public final int[] animationTypes;
    public final int[] operationTypes;
    public final boolean reorderingAllowed;
    public final int[] packedData;
    public final int transitionStyle;
    public final ArrayList sharedElementTargets;
    public final ArrayList sharedElementSources;

    public BackStackState(CustomLabel customLabel) {
        int size = customLabel.ops.size();
        // Six ints per op: command, animated flag (1 or 0), then enter, exit, pop-enter and
        // pop-exit animations. For 3 ops the array has 18 slots, and op 1 starts at index 6.
        this.packedData = new int[size * 6];
        // Only records marked for the back stack can be captured; any other input throws here
        // before the per-op lists are created.
        if (!customLabel.addToBackStack) {
            throw new IllegalStateException("Not on back stack");
        }
        this.fragmentNames = new ArrayList(size);
        this.operationTypes = new int[size];
        this.animationTypes = new int[size];
        int pos = 0;
        // pos advances by 6 per op, so pos always equals opIndex * 6 at the top of the loop.
        for (int opIndex = 0; opIndex < size; opIndex++) {
            OpEntry op = (OpEntry) customLabel.ops.get(opIndex);
            int nextPos = pos + 1;
            this.packedData[pos] = op.command;
            FragmentRef fragmentRef = op.fragment;
            // A null fragment stores a null name, which keeps fragmentNames index-aligned with the
            // ops.
            this.fragmentNames.add(fragmentRef != null ? fragmentRef.name : null);
            int[] data = this.packedData;
            data[nextPos] = op.animated ? 1 : 0;
            data[pos + 2] = op.enterAnim;
            data[pos + 3] = op.exitAnim;
            data[pos + 4] = op.popEnterAnim;
            data[pos + 5] = op.popExitAnim;
            // Enum values are saved as ordinals, so reordering those enum constants would change
            // the meaning of previously saved state.
            this.operationTypes[opIndex] = op.commandType.ordinal();
            this.animationTypes[opIndex] = op.lifecycleState.ordinal();
            pos += 6;
        }
        this.breadCrumbTitleRes = customLabel.breadCrumbTitleRes;
        this.breadCrumbTitle = customLabel.breadCrumbTitle;
        this.breadCrumbShortTitleRes = customLabel.breadCrumbShortTitleRes;
        this.breadCrumbShortTitle = customLabel.breadCrumbShortTitle;
        this.sharedElementNames = customLabel.sharedElementNames;
        this.transitionStyle = customLabel.transitionStyle;
        this.transitionName = customLabel.transitionName;
        this.sharedElementTargets = customLabel.sharedElementTargets;
        this.sharedElementSources = customLabel.sharedElementSources;
        this.reorderingAllowed = customLabel.reorderingAllowed;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This write order must match the Parcel constructor below, field for field.
        parcel.writeIntArray(this.packedData);
        parcel.writeStringList(this.fragmentNames);
        parcel.writeIntArray(this.operationTypes);
        parcel.writeIntArray(this.animationTypes);
        parcel.writeInt(this.breadCrumbTitleRes);
        parcel.writeString(this.breadCrumbTitle);
        parcel.writeInt(this.breadCrumbShortTitleRes);
        parcel.writeInt(this.breadCrumbShortTitle);
        // CharSequence values go through TextUtils so they can be read back with
        // CHAR_SEQUENCE_CREATOR; plain writeString would not match that reader.
        TextUtils.writeToParcel(this.sharedElementNames, parcel, 0);
        parcel.writeInt(this.transitionStyle);
        TextUtils.writeToParcel(this.transitionName, parcel, 0);
        parcel.writeStringList(this.sharedElementTargets);
        parcel.writeStringList(this.sharedElementSources);
        // The boolean is written as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(this.reorderingAllowed ? 1 : 0);
    }

    /**
     * Rebuilds a snapshot by reading the values in the exact order writeToParcel wrote them; a
     * mismatch would shift every later field.
     */
    public BackStackState(Parcel parcel) {
        this.packedData = parcel.createIntArray();
        this.fragmentNames = parcel.createStringArrayList();
        this.operationTypes = parcel.createIntArray();
        this.animationTypes = parcel.createIntArray();
        this.breadCrumbTitleRes = parcel.readInt();
        this.breadCrumbTitle = parcel.readString();
        this.breadCrumbShortTitleRes = parcel.readInt();
        this.breadCrumbShortTitle = parcel.readInt();
        Parcelable.Creator<CharSequence> charSequenceCreator = TextUtils.CHAR_SEQUENCE_CREATOR;
        this.sharedElementNames = charSequenceCreator.createFromParcel(parcel);
        this.transitionStyle = parcel.readInt();
        this.transitionName = (CharSequence) charSequenceCreator.createFromParcel(parcel);
        this.sharedElementTargets = parcel.createStringArrayList();
        this.sharedElementSources = parcel.createStringArrayList();
        this.reorderingAllowed = parcel.readInt() != 0;
    }
}

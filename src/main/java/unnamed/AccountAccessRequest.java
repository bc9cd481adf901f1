/*
 * Holds a parcelable request made of a version code, an optional binder, an account value and two
 * flags, and writes them as numbered fields inside one bracketed parcel block. Equality compares
 * the account values first. It then turns each side's binder into an accessor and compares those,
 * so the version code and both flags play no part in equality.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class AccountAccessRequest extends ParcelableBase {
	public static final Parcelable.Creator<AccountAccessRequest> CREATOR = new e3(28);
	public final int versionCode;
	public final IBinder accountAccessorBinder;
	public final b50 accountInfo;
	public final boolean allowed;
	public final boolean authorized;

	public AccountAccessRequest(int versionCode, IBinder accountAccessorBinder, b50 accountInfo, boolean allowed, boolean authorized) {
		this.versionCode = versionCode;
		this.accountAccessorBinder = accountAccessorBinder;
		this.accountInfo = accountInfo;
		this.allowed = allowed;
		this.authorized = authorized;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AccountAccessRequest)) {
			return false;
		}
		AccountAccessRequest accountAccessRequest = (AccountAccessRequest) obj;
		// A different account value settles inequality before any binder work is done.
		if (!this.accountInfo.equals(accountAccessRequest.accountInfo)) {
			return false;
		}
		g21 accessor = null;
		IBinder iBinder = this.accountAccessorBinder;
		if (iBinder != null) {
			int i = e2.c;
			// queryLocalInterface returns the in-process implementation when this binder holds one
			// for that descriptor; otherwise the binder is wrapped in an e85 with the same
			// descriptor.
			IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
			accessor = iInterfaceQueryLocalInterface instanceof g21 ? (g21) iInterfaceQueryLocalInterface : new e85(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 3);
		}
		g21 otherAccessor = null;
		IBinder iBinder2 = accountAccessRequest.accountAccessorBinder;
		if (iBinder2 != null) {
			int i2 = e2.c;
			IInterface iInterfaceQueryLocalInterface2 = iBinder2.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
			otherAccessor = iInterfaceQueryLocalInterface2 instanceof g21 ? (g21) iInterfaceQueryLocalInterface2 : new e85(iBinder2, "com.google.android.gms.common.internal.IAccountAccessor", 3);
		}
		// Two null binders compare equal, while a binder on only one side makes the requests
		// unequal.
		return Intrinsics.areEqual(accessor, otherAccessor);
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		// The value returned by j is passed back to k at the end, so it brackets every field
		// written in between.
		int header = ParcelWriter.j(parcel, 20293);
		// Fields 1, 4 and 5 are each preceded by l with a length of 4, matching the single int
		// that follows; booleans go out as 1 or 0.
		ParcelWriter.l(parcel, 1, 4);
		parcel.writeInt(this.versionCode);
		IBinder iBinder = this.accountAccessorBinder;
		// Field 2 is left out of the parcel entirely when no binder is set, rather than written as
		// null.
		if (iBinder != null) {
			int binderHeader = ParcelWriter.j(parcel, 2);
			parcel.writeStrongBinder(iBinder);
			ParcelWriter.k(parcel, binderHeader);
		}
		ParcelWriter.e(parcel, 3, this.accountInfo, i);
		ParcelWriter.l(parcel, 4, 4);
		parcel.writeInt(this.allowed ? 1 : 0);
		ParcelWriter.l(parcel, 5, 4);
		parcel.writeInt(this.authorized ? 1 : 0);
		ParcelWriter.k(parcel, header);
	}
}

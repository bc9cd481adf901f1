/*
 * Binder stub that unpacks sign-in callback transactions and passes the Status to callback.e.
 * Variant 0 accepts only code 102 and variant 1 only code 103; the other of those two codes, and
 * code 101, throw UnsupportedOperationException, and unknown codes return false.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class SignInCallbacksStub extends SignInStubBase implements IInterface
{
	public final StatusCallback callback;
	public final int variant;

	@Override
	public final boolean onTransact(int code, Parcel in, Parcel out)
	{
		// This assignment to a BasePendingResult local compiles only because StatusCallback is a
		// subclass of it.
		BasePendingResult callback = this.callback;
		int variant = this.variant;
		switch (code)
		{
			case 101:
			{
				GoogleSignInAccount account = (GoogleSignInAccount) ParcelUtils.readParcelable(in, GoogleSignInAccount.CREATOR);
				Status status = (Status) ParcelUtils.readParcelable(in, Status.CREATOR);
				ParcelUtils.enforceNoDataAvail(in);
				throw new UnsupportedOperationException();
			}
			case 102:
			{
				Status status = (Status) ParcelUtils.readParcelable(in, Status.CREATOR);
				ParcelUtils.enforceNoDataAvail(in);

				switch (variant)
				{
					case 0:
						callback.e(status);
						out.writeNoException();
						return true;
					default:
						throw new UnsupportedOperationException();
				}
			}
			case 103:
			{
				Status status = (Status) ParcelUtils.readParcelable(in, Status.CREATOR);
				ParcelUtils.enforceNoDataAvail(in);

				switch (variant)
				{
					case 1:
						callback.e(status);
						out.writeNoException();
						return true;
					default:
						throw new UnsupportedOperationException();
				}
			}
			// Codes outside 101–103 are reported as unhandled by returning false.
			default:
				return false;
		}
	}

	public SignInCallbacksStub(StatusCallback callback, int variant)
	{
		// Passes the interface descriptor string and 1 to SignInStubBase.
		super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", 1);
		this.variant = variant;
		this.callback = callback;
	}
}

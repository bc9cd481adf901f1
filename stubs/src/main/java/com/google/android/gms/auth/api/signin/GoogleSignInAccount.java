// Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignInAccount: the
// signed-in Google account. j is the renamed code's name (R8) for the account's email.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

public class GoogleSignInAccount implements Parcelable {
    /** The account's email address. */
    public final String j;

    public GoogleSignInAccount(String email) {
        this.j = email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the email is parcelled, where the real account also carries its id, tokens, names
        // and granted scopes.
        dest.writeString(j);
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel source) {
            return new GoogleSignInAccount(source.readString());
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}

// Stand-in for Play services' com.google.android.gms.auth.api.signin.internal.SignInConfiguration:
// the calling package and the sign-in options, handed to SignInHubActivity in the sign-in intent.
package com.google.android.gms.auth.api.signin.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;

public final class SignInConfiguration implements Parcelable {
    public final String packageName;
    public final GoogleSignInOptions options;

    public SignInConfiguration(String packageName, GoogleSignInOptions options) {
        this.packageName = packageName;
        this.options = options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the package and the options' scopes, account, flags and ids (not the extensions). */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written in a plain fixed order, not the real class's SafeParcel layout,
        // so only this stub's own parcels read back.
        dest.writeString(packageName);
        ArrayList<String> scopes = new ArrayList<>();
        for (Object scope : options.h) scopes.add(((Scope) scope).scopeUri);
        dest.writeStringList(scopes);
        dest.writeParcelable(options.i, flags);
        dest.writeBooleanArray(new boolean[] {options.j, options.k, options.l});
        dest.writeString(options.m);
        dest.writeString(options.n);
        dest.writeString(options.p);
    }

    public static final Creator<SignInConfiguration> CREATOR = new Creator<SignInConfiguration>() {
        @Override
        public SignInConfiguration createFromParcel(Parcel source) {
            String packageName = source.readString();
            ArrayList<Scope> scopes = new ArrayList<>();
            for (String uri : source.createStringArrayList()) scopes.add(new Scope(1, uri));
            Account account = source.readParcelable(Account.class.getClassLoader());
            boolean[] flags = source.createBooleanArray();
            GoogleSignInOptions options = new GoogleSignInOptions(3, scopes, account, flags[0], flags[1], flags[2],
                    source.readString(), source.readString(), new HashMap(), source.readString());
            return new SignInConfiguration(packageName, options);
        }

        @Override
        public SignInConfiguration[] newArray(int size) {
            return new SignInConfiguration[size];
        }
    };
}

/*
 * Lets a login response travel inside an Android Parcel. The user is written as a nested
 * Parcelable and the token comes after a flag that marks null. createFromParcel has to read the
 * fields in exactly the order writeToParcel wrote them.
 */
package me.greenlight.api.v1.response;

import android.os.Parcel;
import android.os.Parcelable;

import me.greenlight.api.v1.model.User;

final class AutoValue_LoginResponse extends $AutoValue_LoginResponse {
    public static final Parcelable.Creator<AutoValue_LoginResponse> CREATOR = new Parcelable.Creator<AutoValue_LoginResponse>() {
        @Override public AutoValue_LoginResponse createFromParcel(Parcel in) {
            // The user is read first, with LoginResponse's class loader, so the User class can be
            // found. Then a flag of 0 means a token string follows, while any other value gives a
            // null token.
            return new AutoValue_LoginResponse(
                    (User) in.readParcelable(LoginResponse.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override public AutoValue_LoginResponse[] newArray(int size) {
            return new AutoValue_LoginResponse[size];
        }
    };

    AutoValue_LoginResponse(
            final User user,
            final String token) {
        super(user, token);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(user(), flags);
        // The flag tells createFromParcel whether to read a string at all: 1 stands for a null
        // token, and 0 means the token text follows.
        if (token() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(token());
        }
    }

    @Override public int describeContents() {
        return 0;
    }
}

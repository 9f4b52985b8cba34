/*
 * Parcelable implementation for ReferralContent. It writes the title, description and link as
 * three strings and reads them back by position.
 */
package me.greenlight.app.referral;

import android.os.Parcel;

final class AutoValue_ReferralContent extends $AutoValue_ReferralContent {

    public static final Creator<AutoValue_ReferralContent> CREATOR = new Creator<AutoValue_ReferralContent>() {
        @Override
        public AutoValue_ReferralContent createFromParcel(Parcel in) {
            // The three readString calls are positional and must follow the order title,
            // description, link used in writeToParcel. All three have the same type, so a swap
            // would not fail.
            return new AutoValue_ReferralContent(
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_ReferralContent[] newArray(int size) {
            return new AutoValue_ReferralContent[size];
        }
    };

    AutoValue_ReferralContent(String title, String description, String link) {
        super(title, description, link);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title());
        dest.writeString(description());
        dest.writeString(link());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

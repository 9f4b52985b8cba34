/*
 * Parcelable implementation for InAppReferralUiModel. It nests the model's two Parcelable parts,
 * the referral content and the earnings, writing and reading them in the same order.
 */
package me.greenlight.app.referral;

import android.os.Parcel;

final class AutoValue_InAppReferralUiModel extends $AutoValue_InAppReferralUiModel {

    public static final Creator<AutoValue_InAppReferralUiModel> CREATOR = new Creator<AutoValue_InAppReferralUiModel>() {
        @Override
        public AutoValue_InAppReferralUiModel createFromParcel(Parcel in) {
            // Both nested values are read with the model class's class loader, which resolves
            // ReferralContent and Earnings from the same package. The read order must match the
            // write order in writeToParcel.
            return new AutoValue_InAppReferralUiModel(
                    in.readParcelable(InAppReferralUiModel.class.getClassLoader()),
                    in.readParcelable(InAppReferralUiModel.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_InAppReferralUiModel[] newArray(int size) {
            return new AutoValue_InAppReferralUiModel[size];
        }
    };

    AutoValue_InAppReferralUiModel(ReferralContent referral, Earnings earnings) {
        super(referral, earnings);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is passed through, so each nested object gets the caller's write flags.
        dest.writeParcelable(referral(), flags);
        dest.writeParcelable(earnings(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

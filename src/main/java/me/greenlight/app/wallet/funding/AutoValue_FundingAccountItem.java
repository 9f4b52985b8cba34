/*
 * Parcel encoding for FundingAccountItem. writeToParcel writes all fourteen properties in a fixed
 * order, and CREATOR reads them back in that same order into the constructor, which passes them to
 * the superclass. Values are positional and carry no keys, so the write side and the read side
 * must change together. Booleans travel as the ints 1 or 0, and the nullable description is
 * preceded by a presence flag. Text goes through TextUtils, so styled subtitles and descriptions
 * keep their spans.
 */
package me.greenlight.app.wallet.funding;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import me.greenlight.api.v1.model.AchAccountInfo;
import me.greenlight.api.v1.model.DebitAccountInfo;

final class AutoValue_FundingAccountItem extends $AutoValue_FundingAccountItem {

    /**
     * Each read mirrors one write in writeToParcel. The FundingAccountItem class loader is passed
     * so that the nested account parcelables can be instantiated.
     */
    public static final Creator<AutoValue_FundingAccountItem> CREATOR = new Creator<AutoValue_FundingAccountItem>() {
        @Override
        public AutoValue_FundingAccountItem createFromParcel(Parcel in) {
            // The description is read only when its flag is 0. A boolean is true only for an exact
            // 1, so the six flag reads must stay in the order isCanceled, isPending, isDefault,
            // isOverallDefault, isInstant, isUpgradeSupported.
            return new AutoValue_FundingAccountItem(
                    (AchAccountInfo) in.readParcelable(FundingAccountItem.class.getClassLoader()),
                    (DebitAccountInfo) in.readParcelable(FundingAccountItem.class.getClassLoader()),
                    in.readInt(),
                    in.readInt(),
                    in.readString(),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in),
                    in.readInt() == 0 ? TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in) : null,
                    in.readInt(),
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1
            );
        }

        @Override
        public AutoValue_FundingAccountItem[] newArray(int size) {
            return new AutoValue_FundingAccountItem[size];
        }
    };

    AutoValue_FundingAccountItem(@Nullable AchAccountInfo achAccountInfo, @Nullable DebitAccountInfo debitAccountInfo, int id, int type, String title, CharSequence subtitle, @Nullable CharSequence description, @DrawableRes int icon, boolean isCanceled, boolean isPending, boolean isDefault, boolean isOverallDefault, boolean isInstant, boolean isUpgradeSupported) {
        super(achAccountInfo, debitAccountInfo, id, type, title, subtitle, description, icon, isCanceled, isPending, isDefault, isOverallDefault, isInstant, isUpgradeSupported);
    }

    /**
     * A value of 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Either account may be null; writeParcelable records the null and readParcelable returns
        // null for it.
        dest.writeParcelable(achAccountInfo(), flags);
        dest.writeParcelable(debitAccountInfo(), flags);
        dest.writeInt(id());
        dest.writeInt(type());
        dest.writeString(title());
        TextUtils.writeToParcel(subtitle(), dest, flags);
        // 1 marks a missing description, 0 is followed by the description itself
        if (description() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            TextUtils.writeToParcel(description(), dest, flags);
        }
        dest.writeInt(icon());
        dest.writeInt(isCanceled() ? 1 : 0);
        dest.writeInt(isPending() ? 1 : 0);
        dest.writeInt(isDefault() ? 1 : 0);
        dest.writeInt(isOverallDefault() ? 1 : 0);
        dest.writeInt(isInstant() ? 1 : 0);
        dest.writeInt(isUpgradeSupported() ? 1 : 0);
    }
}

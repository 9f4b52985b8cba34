/*
 * Immutable screen state for the in-app referral view, pairing the referral text content with the
 * earnings figures. An instance is never modified; each with method copies it through toBuilder
 * with one part replaced.
 */
package me.greenlight.app.referral;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class InAppReferralUiModel implements Parcelable {

    public abstract ReferralContent referral();
    public abstract Earnings earnings();

    /**
     * Starts from both parts' default values, so both properties are set as build() requires.
     */
    public static InAppReferralUiModel defaultValue() {
        return InAppReferralUiModel.builder()
                .referral(ReferralContent.defaultValue())
                .earnings(Earnings.defaultValue())
                .build();
    }

    /**
     * Returns a new model and leaves the receiver unchanged, so callers must keep the returned
     * value.
     */
    public InAppReferralUiModel withReferralContent(ReferralContent value) {
        return toBuilder().referral(value).build();
    }

    public InAppReferralUiModel withEarnings(Earnings value) {
        return toBuilder().earnings(value).build();
    }


    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder referral(ReferralContent referral);

        public abstract Builder earnings(Earnings earnings);

        public abstract InAppReferralUiModel build();
    }

    /**
     * Copies both current parts into a fresh builder, so changing one part leaves the other as it
     * was.
     */
    public abstract Builder toBuilder();

    public static Builder builder() {
        return new $AutoValue_InAppReferralUiModel.Builder();
    }
}

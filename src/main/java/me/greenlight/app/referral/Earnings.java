/*
 * Immutable value holding referral earnings: two payout amounts, the amount earned, the completed
 * and pending referral counts, and terms text. Instances come from the builder, either filled from
 * a server referrals response or set to fixed fallback values. The class is Parcelable, so it can
 * travel inside InAppReferralUiModel.
 */
package me.greenlight.app.referral;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.math.BigDecimal;

import me.greenlight.api.next.data.api.v1.response.UserReferralsResponse;

@AutoValue
public abstract class Earnings implements Parcelable {

    public abstract BigDecimal referredPayout();
    public abstract BigDecimal referrerPayout();
    public abstract  BigDecimal earned();
    public abstract int completedReferrals();
    public abstract int pendingReferrals();
    public abstract String terms();

    /**
     * Copies each field of the response into the builder one to one. AutoValue's builder rejects a
     * null value for these non-nullable properties, so a response missing any of them fails here.
     */
    public static Earnings from(UserReferralsResponse userReferralsResponse) {
        return Earnings.builder()
                .referredPayout(userReferralsResponse.getReferredPayout())
                .referrerPayout(userReferralsResponse.getReferrerPayout())
                .earned(userReferralsResponse.getEarned())
                .completedReferrals(userReferralsResponse.getCompletedReferrals())
                .pendingReferrals(userReferralsResponse.getPendingReferrals())
                .terms(userReferralsResponse.getTerms())
                .build();
    }

    /**
     * Fallback used by InAppReferralUiModel.defaultValue(): both payouts are 10, nothing is
     * earned, both referral counts are 0 and the terms are empty.
     */
    public static Earnings defaultValue() {
        return Earnings.builder()
                .referredPayout(BigDecimal.TEN)
                .referrerPayout(BigDecimal.TEN)
                .earned(BigDecimal.ZERO)
                .completedReferrals(0)
                .pendingReferrals(0)
                .terms("")
                .build();
    }


    /**
     * Every setter must be called before build(), because none of these properties is marked
     * nullable.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder referredPayout(BigDecimal referredPayout);

        public abstract Builder referrerPayout(BigDecimal referrerPayout);

        public abstract Builder earned(BigDecimal earned);

        public abstract Builder completedReferrals(int completedReferrals);

        public abstract Builder pendingReferrals(int pendingReferrals);

        public abstract Builder terms(String terms);

        public abstract Earnings build();
    }

    public static Builder builder() {
        return new $AutoValue_Earnings.Builder();
    }

}

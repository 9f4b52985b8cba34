/*
 * Immutable AutoValue value pairing referral content with earnings. The generated class implements
 * the accessors and the builder. The with-methods copy an instance through toBuilder with one
 * field replaced.
 */
package me.greenlight.app.refresh.parent.settings.inappreferral

import com.google.auto.value.AutoValue
import me.greenlight.app.referral.Earnings
import me.greenlight.app.referral.ReferralContent

@AutoValue
abstract class InAppReferralsContent {

  abstract fun referral(): ReferralContent
  abstract fun earnings(): Earnings

  abstract fun toBuilder(): InAppReferralsContent.Builder

  @AutoValue.Builder
  abstract class Builder {
    /**
     * Setters return nullable builders, so each chained call after the first needs ?. and the
     * with-methods and defaultValue produce nullable results.
     */
    abstract fun referral(referral: ReferralContent): InAppReferralsContent.Builder?
    abstract fun earnings(earnings: Earnings): InAppReferralsContent.Builder?

    abstract fun build(): InAppReferralsContent
  }

  fun withReferralContent(referralContent: ReferralContent) = toBuilder().referral(referralContent)?.build()
  fun withEarnings(earnings: Earnings) = toBuilder().earnings(earnings)?.build()

  companion object {

    fun builder(): InAppReferralsContent.Builder {
      return `AutoValue_InAppReferralsContent`.Builder()
    }

    // Starting value built from the referral and earnings defaults.
    fun defaultValue() = builder()
        .referral(ReferralContent.defaultValue())
        ?.earnings(Earnings.defaultValue())
        ?.build()
  }
}

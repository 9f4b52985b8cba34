/*
 * One-off effect the FAQ view model emits to open a CTA URI.
 */
package me.greenlight.referrals.faq

sealed class ReferralFAQSideEffect {
  data class OpenCTA(val uri: String) : ReferralFAQSideEffect()
}

/*
 * Sealed base type for referral data models; it declares no subtypes.
 */
package me.greenlight.settings.parent.inappreferral

sealed class InAppReferralDataModel {

}

/*
 * Declares an empty sealed base type for the referral screen's data models.
 */
package me.greenlight.app.refresh.parent.settings.inappreferral

sealed class InAppReferralDataModel

/*
 * Defines the screen event that carries a subject and message for sharing.
 */
package me.greenlight.referrals.dashboard.qrcodeshare

data class OpenShare(val shareSubject: String, val shareMessage: String) : ReferralQRCodeShareUiEvent()

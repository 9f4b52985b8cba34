package me.greenlight.referrals.dashboard.qrcodeshare

/**
 * A failed share-details request; the screen shows the message as a toast and leaves.
 */
data class Error(val message: String) : ReferralQRCodeShareUiEvent()

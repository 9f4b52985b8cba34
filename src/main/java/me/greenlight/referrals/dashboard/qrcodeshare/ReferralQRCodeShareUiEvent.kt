/*
 * Roots a sealed family of screen events, such as OpenShare, under UiEvent.
 */
package me.greenlight.referrals.dashboard.qrcodeshare

import me.greenlight.ui.event.UiEvent

sealed class ReferralQRCodeShareUiEvent : UiEvent()

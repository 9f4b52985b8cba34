/*
 * Models the share screen as either without data or loaded with QR and share details, and either
 * state can carry one pending event.
 */
package me.greenlight.referrals.dashboard.qrcodeshare

sealed class ReferralQRCodeShareState {
  data class Initialized(
    override val uiEvent: ReferralQRCodeShareUiEvent?,
  ) : ReferralQRCodeShareState()

  data class Loaded(
    val qrCodeLink: String,
    val shareLink: String,
    val shareMessage: String,
    val shareSubject: String,
    val variation: String = "",
    override val uiEvent: ReferralQRCodeShareUiEvent?,
  ) : ReferralQRCodeShareState()

  /**
   * Both subclasses override this, so a caller can read the pending event without checking the
   * subtype.
   */
  abstract val uiEvent: ReferralQRCodeShareUiEvent?
}

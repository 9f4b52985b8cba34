package me.greenlight.login.otp

import me.greenlight.login.UiMessage
import me.greenlight.login.component.ErrorMessageData

/**
 * Error shown in the OTP screen preview for a code that has expired.
 */
internal val ExpiredOtpCustomError = ErrorMessageData(
    title = UiMessage("Code expired"),
    subtitle = UiMessage("This code has expired. Request a new code and try again."),
    subtitleHighlightedText = UiMessage("Request a new code"),
    errorIcon = "ic_error_circle",
)

/*
 * Wraps a forgot-password response in a success toast state, using the response message when
 * present and a fixed default text when it is null.
 */
package me.greenlight.debit.v1.management.managecardhub

import me.greenlight.platform.core.data.auth.ForgotPasswordResponse
import me.greenlight.platform.refresh.ToastMessage

internal object PasswordEmailSentMapper : (ForgotPasswordResponse) -> CardsState {
    override fun invoke(response: ForgotPasswordResponse): CardsState {
        return CardsState.PasswordEmailSent(ToastMessage.success(response.message ?: "Password reset email sent"))
    }
}

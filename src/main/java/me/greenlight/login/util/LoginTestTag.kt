/*
 * Holds constant tag strings grouped into one nested object per login screen; each value starts
 * with its screen name and a colon, so equal suffixes on different screens stay distinct.
 */
package me.greenlight.login.util

/** Used to uniquely identify UI components within the login module. */
internal object LoginTestTag {

    object SignIn {
        const val credentials = "SignIn:credentials"
        const val password = "SignIn:password"
        const val signInButton = "SignIn:sign_in_button"
        const val forgotPasswordButton = "SignIn:forgot_password_button"
    }

    object PasswordRequirements {
        const val item = "PasswordRequirements:item"
        const val xIcon = "PasswordRequirements:x_icon"
        const val checkIcon = "PasswordRequirements:check_icon"
    }

    object ForgotPassword {
        const val credentials = "ForgotPassword:credentials"
        const val passwordResetButton = "ForgotPassword:password_reset_button"
    }

    object ChangePassword {
        /**
         * Property names end in Field, but the tag values drop that suffix, so search by the
         * string rather than the property name.
         */
        const val currentPasswordField = "ChangePassword:current_password"
        const val newPasswordField = "ChangePassword:new_password"
        const val confirmNewPasswordField = "ChangePassword:confirm_new_password"
        const val passwordRequirementsList = "ChangePassword:password_requirements"
        const val forgotPasswordButton = "ChangePassword:forgot_password_button"
        const val submitButton = "ChangePassword:submit_button"
        const val passwordResetLinkSentDialog = "ChangePassword:password_reset_link_sent_dialog"
    }

    object ResetPassword {
        const val confirmButton = "ResetPassword:confirm_button"
        const val newPassword = "ResetPassword:new_password"
        /**
         * Ends in confirm_new_password like ChangePassword's tag, yet the ResetPassword prefix
         * keeps the two apart.
         */
        const val confirmPassword = "ResetPassword:confirm_new_password"

        /**
         * Nested objects add a third colon-separated segment under their parent's prefix.
         */
        object ValidateLink {
            const val screen = "ResetPassword:validate_link:screen"
        }
    }

    object Otp {
        const val otpCodeField = "Otp:otp_code_field"
        const val requestNewCodeButton = "Otp:request_new_code_button"

        /**
         * Uses the same three-segment form as ValidateLink, scoping the dialog tag under the Otp
         * prefix.
         */
        object RequestNewCode {
            const val dialog = "Otp:request_new_code:dialog"
        }
    }
}

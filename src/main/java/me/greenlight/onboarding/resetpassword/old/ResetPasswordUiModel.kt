/*
 * Screen model that holds only a loading flag; default() gives loading as false.
 */
package me.greenlight.onboarding.resetpassword.old

data class ResetPasswordUiModel(val loading: Boolean = false) {

    companion object {

        fun default(): ResetPasswordUiModel {
            return ResetPasswordUiModel()
        }
    }
}

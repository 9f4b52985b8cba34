/*
 * Describes the registration confirmation screen as an immutable snapshot of seven text elements,
 * each paired with its visibility, plus a shared starting value.
 */
package me.greenlight.onboarding.registrationconfirmation.mvi

import android.view.View

data class RegistrationConfirmationState(
    val titleOneTextVisibility: Pair<String?, Int>,
    val titleTwoTextVisibility: Pair<String?, Int>,
    val messageOneTextVisibility: Pair<String?, Int>,
    val messageTwoTextVisibility: Pair<String?, Int>,
    val notificationSubtitleTextVisibility: Pair<String?, Int>,
    val notificationMessageTextVisibility: Pair<String?, Int>,
    val buttonTextVisibility: Pair<String?, Int>,
) {

    companion object {

        /**
         * Every element has null text and View.GONE, so nothing is shown while this state is in
         * use.
         */
        val INITIAL_STATE = RegistrationConfirmationState(
            titleOneTextVisibility = Pair(null, View.GONE),
            titleTwoTextVisibility = Pair(null, View.GONE),
            messageOneTextVisibility = Pair(null, View.GONE),
            messageTwoTextVisibility = Pair(null, View.GONE),
            notificationSubtitleTextVisibility = Pair(null, View.GONE),
            notificationMessageTextVisibility = Pair(null, View.GONE),
            buttonTextVisibility = Pair(null, View.GONE)
        )
    }
}

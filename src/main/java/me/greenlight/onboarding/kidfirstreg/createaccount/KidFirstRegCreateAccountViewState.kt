/*
 * Holds one snapshot of the kid-first create-account form as an immutable data class. It carries
 * the string resources for the pronoun header and picker title, the entered email and passwords,
 * the chosen gender or opt-out, and whether the call-to-action is enabled.
 */
package me.greenlight.onboarding.kidfirstreg.createaccount

import androidx.annotation.StringRes
import me.greenlight.onboarding.R
import me.greenlight.platform.core.data.user.Gender

data class KidFirstRegCreateAccountViewState(
    @StringRes val pronounHeaderRes: Int,
    @StringRes val listSelectionViewPronounTitleRes: Int,
    val isPronounOptional: Boolean,
    val email: String,
    val isEmailValid: Boolean,
    val password: String,
    val confirmPassword: String,
    val gender: Gender?,
    val preferNotToSay: Boolean?,
    val ctaEnabled: Boolean,
) {
    companion object {
        /**
         * Starting state: all inputs are empty, the email is marked invalid, pronouns are
         * required, and the CTA is disabled. Gender and opt-out are null rather than false,
         * meaning nothing has been chosen yet.
         */
        val INITIAL_STATE = KidFirstRegCreateAccountViewState(
            pronounHeaderRes = R.string.onboarding_kidfirstreg_createaccount_pronouns_header,
            listSelectionViewPronounTitleRes = R.string.onboarding_kidfirstreg_createaccount_select_pronouns,
            isPronounOptional = false,
            email = "",
            isEmailValid = false,
            password = "",
            confirmPassword = "",
            gender = null,
            preferNotToSay = null,
            ctaEnabled = false,
        )
    }
}

/*
 * Lists the inputs the kid-first create-account screen sends: a check for each field, submit with
 * an optional user, a gender choice, and screen start.
 */
package me.greenlight.onboarding.kidfirstreg.createaccount

import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.core.data.user.legacy.User

sealed class KidFirstRegCreateAccountAction {

    data class ValidateEmailInput(
        val email: String
    ) : KidFirstRegCreateAccountAction()

    data class ValidatePasswordInput(
        val password: String
    ) : KidFirstRegCreateAccountAction()

    data class ValidateConfirmPasswordInput(
        val confirmPassword: String
    ) : KidFirstRegCreateAccountAction()

    data class OnSubmitClicked(
        val user: User?
    ) : KidFirstRegCreateAccountAction()

    /**
     * Gender may be null, and preferNotToSay defaults to false.
     */
    data class OnGenderSelected(
        val gender: Gender?,
        val preferNotToSay: Boolean = false
    ) : KidFirstRegCreateAccountAction()

    object OnStart : KidFirstRegCreateAccountAction()
}

/*
 * Immutable welcome-screen state drawn by the view; every field has a default, so default() gives
 * a starting model that is signed in with no user or children.
 */
package me.greenlight.app.onboarding

import me.greenlight.api.v1.model.AppSettings
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.enums.NextRegisterStep

data class WelcomeUiModel(
        val appSettings: AppSettings? = null,
        val signedIn: Boolean = true,
        val user: User? = null,
        val children: List<User> = emptyList(),
        val nextRegisterStep: NextRegisterStep? = null,
) {
    companion object {
        fun default() = WelcomeUiModel()
    }
}

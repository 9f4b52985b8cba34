/*
 * Holds only a loading flag, and default() returns it set to false.
 */
package me.greenlight.onboarding.createaccount

data class CreateAccountUiModel(
    val loading: Boolean = false
) {
    companion object {
        fun default(): CreateAccountUiModel = CreateAccountUiModel()
    }
}

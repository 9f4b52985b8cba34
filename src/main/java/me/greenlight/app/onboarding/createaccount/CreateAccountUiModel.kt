/*
 * Screen UI flags; default() equals the no-argument constructor, loading false.
 */
package me.greenlight.app.onboarding.createaccount

data class CreateAccountUiModel(
    val loading: Boolean = false
) {
    companion object {
        fun default() = CreateAccountUiModel(
            loading = false
        )
    }
}

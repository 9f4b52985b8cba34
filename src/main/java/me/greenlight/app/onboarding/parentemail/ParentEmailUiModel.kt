/*
 * Ui state for the parent email screen; loading defaults to false.
 */
package me.greenlight.app.onboarding.parentemail

data class ParentEmailUiModel(
    val loading: Boolean = false
) {
    companion object {
        fun default() = ParentEmailUiModel()
    }
}

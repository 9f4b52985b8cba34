/*
 * Holds the add-child screen's loading flag; default() returns a model with loading false.
 */
package me.greenlight.app.onboarding.addchild

data class AddChildUiModel(
    val loading: Boolean = false
) {
    companion object {
        fun default() = AddChildUiModel(false)
    }
}

/*
 * Holds the choose-plan screen's render state, which is just a loading flag that is off by
 * default.
 */
package me.greenlight.app.onboarding.chooseplan

data class ChoosePlanUiModel(
    val loading: Boolean = false
) {
    companion object {
        fun default() = ChoosePlanUiModel()
    }
}

/*
 * Fixed set of inputs the choose-plan screen sends its model: navigation, no-op, and a click for
 * each plan button.
 */
package me.greenlight.app.onboarding.chooseplan

import me.greenlight.arch.base.BaseAction

sealed class ChoosePlanAction : BaseAction() {

    object Navigated : ChoosePlanAction()

    object Noop : ChoosePlanAction()

    object ClickFreeButton : ChoosePlanAction()

    object ClickPremiumButton : ChoosePlanAction()
}

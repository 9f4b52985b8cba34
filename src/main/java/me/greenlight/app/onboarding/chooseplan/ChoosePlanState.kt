/*
 * States the choose-plan model can emit; the fragment navigates only on ShowAddChild.
 */
package me.greenlight.app.onboarding.chooseplan

import me.greenlight.arch.base.BaseState

sealed class ChoosePlanState : BaseState() {

    object Navigated : ChoosePlanState()

    object Noop : ChoosePlanState()

    object ShowAddChild : ChoosePlanState()

}

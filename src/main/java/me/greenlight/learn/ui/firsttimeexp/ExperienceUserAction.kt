/*
 * Inputs from the first-time experience screen: five payload-free singletons, plus ViewScreen,
 * which carries child details.
 */
package me.greenlight.learn.ui.firsttimeexp

import me.greenlight.learn.data.model.CardChildProfileData

sealed class ExperienceUserAction {
    object Start : ExperienceUserAction()
    object PlaySampleClicked : ExperienceUserAction()
    object ShareChild : ExperienceUserAction()
    object Close : ExperienceUserAction()
    object LearnMoreClicked : ExperienceUserAction()
    /**
     * Both child fields are nullable, while profileType must be present.
     */
    data class ViewScreen(
        val childName: String?,
        val childProfileData: CardChildProfileData?,
        val profileType: String
    ) : ExperienceUserAction()
}

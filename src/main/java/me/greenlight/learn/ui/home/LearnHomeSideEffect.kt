/*
 * Defines the closed set of one-off actions the learn home screen can request, such as navigating,
 * opening dialogs, asking for permissions or closing. Objects carry no data, while data classes
 * carry what the action needs, so a `when` over this sealed type can cover every case without an
 * else branch.
 */
package me.greenlight.learn.ui.home

import androidx.annotation.StringRes
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceFlow
import me.greenlight.learn.ui.model.ChildProfileData

sealed class LearnHomeSideEffect {
    object EvaluateParams : LearnHomeSideEffect()

    data class OpenHealthDialog(
        val maxHealth: Int,
        val health: Int,
        val healthRefreshHours: Int,
        @StringRes val text: Int,
    ) : LearnHomeSideEffect()

    data class OpenLessonSegment(val lessonId: String) : LearnHomeSideEffect()
    data class OpenFirstTimeExperience(val flow: FirstTimeExperienceFlow) : LearnHomeSideEffect()
    data class StartParentVisibilityHome(val childProfileData: ChildProfileData) :
        LearnHomeSideEffect()

    data class RequestNotificationPermission(val permission: String) : LearnHomeSideEffect()
    data class ShowPrompt(val permission: String) : LearnHomeSideEffect()
    data class OpenRewardCatalog(val tabToShow: String) : LearnHomeSideEffect()
    data class OpenTermsAndCondition(val link: String) : LearnHomeSideEffect()

    object OpenXpLevelTracking : LearnHomeSideEffect()
    object OpenCongratsModal : LearnHomeSideEffect()
    object OpenSkinConfig : LearnHomeSideEffect()
    object CloseHome : LearnHomeSideEffect()
}

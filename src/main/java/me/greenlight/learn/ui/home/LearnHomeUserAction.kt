/*
 * Defines the closed set of events that the learn home screen can send, each as a subclass of one
 * sealed type so that a when over it can cover every case without an else branch. Events that
 * carry no data are singleton objects, while events that carry data are data classes compared by
 * value.
 */
package me.greenlight.learn.ui.home

import me.greenlight.learn.data.model.ParentVisibilityChildInfo
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceFlow
import me.greenlight.learn.ui.model.HomeStatusType
import me.greenlight.learn.ui.model.LessonRecommendation

sealed class LearnHomeUserAction {
    data class ViewScreen(val profileType: String) : LearnHomeUserAction()

    data class QuestInfoClicked(val questRecommendation: LessonRecommendation.QuestRecommendation) : LearnHomeUserAction()
    object QuestInfoDismissRequested : LearnHomeUserAction()

    /**
     * The completion flag is nullable, so a handler must treat null as a third case apart from
     * true and false.
     */
    data class ScreenResumed(val wasTakenLessonCompleted: Boolean?, val evaluateParams: Boolean) : LearnHomeUserAction()
    data class LessonSelected(
        val lessonId: String?,
        val entry: LearnHomeEntry,
    ) : LearnHomeUserAction()

    data class SubjectSelected(val subjectId: String) : LearnHomeUserAction()
    /**
     * Tab defaults to an empty string when the caller gives none.
     */
    data class StatusClicked(val statusType: HomeStatusType, val tab: String = "") : LearnHomeUserAction()
    object CloseClicked : LearnHomeUserAction()
    data class RequestPermission(val permission: String) : LearnHomeUserAction()
    data class EvaluateNotificationPermission(val permission: String) : LearnHomeUserAction()
    object NotificationPermissionGranted : LearnHomeUserAction()
    /**
     * Flow may be null, while the child info is always required.
     */
    data class CheckRedirect(
        val flow: FirstTimeExperienceFlow?,
        val parentVisibilityChildInfo: ParentVisibilityChildInfo
    ) : LearnHomeUserAction()
    object LogCTAEvent : LearnHomeUserAction()
    object OpenCongratsModal : LearnHomeUserAction()
    data class LogAppSelectedEvent(
        val channel: String,
        val profileType: String
    ) : LearnHomeUserAction()
    data class LogModalViewedEvent(
        val message: String,
        val profileType: String
    ) : LearnHomeUserAction()
    data class TermsLinkClicked(val link: String) : LearnHomeUserAction()
    object SkinConfigClicked : LearnHomeUserAction()
}

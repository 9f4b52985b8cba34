/*
 * Defines the closed set of actions the learn dashboard can receive, so a `when` over them can be
 * exhaustive; variants with data carry their payload, while the object variants are stateless
 * singletons.
 */
package me.greenlight.learn.ui.dashboard

import me.greenlight.learn.data.graphql.fragment.LessonWithCompletion
import me.greenlight.learn.data.graphql.fragment.SummarySubject
import me.greenlight.learn.data.model.LearnDashboardFlyUpState

sealed class LearnDashboardAction {
    /**
     * `flyUpTracker` defaults to an empty list, so callers may pass only `childId`.
     */
    data class Initialize(
        val childId: Int,
        val flyUpTracker: List<LearnDashboardFlyUpState> = emptyList()
    ): LearnDashboardAction()
    object OnTabReselected: LearnDashboardAction()
    object OnRefresh: LearnDashboardAction()
    data class OnSubjectClick(
        val subject: SummarySubject
    ): LearnDashboardAction()
    /**
     * `index` is a plain Int with no range check here.
     */
    data class ChildIndexClick(
        val index: Int
    ): LearnDashboardAction()
    data class OnLessonClick(
        val lesson: LessonWithCompletion
    ): LearnDashboardAction()
    object OnTrialClick: LearnDashboardAction()
    object OnInviteClick: LearnDashboardAction()
    object OnContactSupport: LearnDashboardAction()
    object OnInviteFlyUpShown: LearnDashboardAction()
}

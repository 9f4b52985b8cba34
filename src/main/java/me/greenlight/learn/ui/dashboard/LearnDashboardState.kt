/*
 * Holds the dashboard's immutable screen data: the view state, the children and which one is
 * active, that child's name, level and completed lesson count, and the selected subject with its
 * subject and lesson lists. INITIAL_STATE is the loading start point before any data arrives.
 */
package me.greenlight.learn.ui.dashboard

import me.greenlight.learn.data.graphql.SummaryDashboardQuery
import me.greenlight.learn.data.graphql.fragment.LessonWithCompletion
import me.greenlight.learn.data.graphql.fragment.SummarySubject
import me.greenlight.learn.data.model.LearnDashboardFlyUpState

data class LearnDashboardState(
    val viewState:LearnDashboardViewState,
    val children: List<LearnUserSummary>,
    val activeChildIndex: Int,
    val childName: String,
    val firstTimeFlyUpTracker: List<LearnDashboardFlyUpState>,
    val isLearnProfileStateCreated: Boolean?,
    val childLevel: Int,
    val childCompletedLessonCount: Int,
    val selectedSubjectId: String?,
    val subjectList: List<SummarySubject>,
    val completedLessons: List<LessonWithCompletion>,
    val availableLessons: List<SummaryDashboardQuery.ThemeLesson>,
){
    companion object {
        /**
         * An activeChildIndex of -1 points at no child in the empty list, and a null
         * isLearnProfileStateCreated leaves that flag unknown instead of false.
         */
        val INITIAL_STATE = LearnDashboardState(
            viewState = LearnDashboardViewState.LOADING,
            children=emptyList(),
            activeChildIndex=-1,
            childName="",
            childLevel=0,
            childCompletedLessonCount=0,
            completedLessons = emptyList(),
            selectedSubjectId = null,
            firstTimeFlyUpTracker = emptyList(),
            subjectList = emptyList(),
            availableLessons = emptyList(),
            isLearnProfileStateCreated = null
        )
    }
}

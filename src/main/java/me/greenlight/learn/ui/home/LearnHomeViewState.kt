/*
 * Holds one immutable snapshot of the Learn home screen: lessons, home items, subjects, loading
 * and error flags, refresh flags, the user profile and the quest info dialog state. Because it is
 * a data class, a new state can be made from an old one with copy().
 */
package me.greenlight.learn.ui.home

import me.greenlight.learn.data.graphql.HomeQuery
import me.greenlight.learn.ui.model.HomeData
import me.greenlight.learn.ui.model.QuestInfoDialogData
import me.greenlight.learn.ui.model.SubjectItem

data class LearnHomeViewState(
    val lessons: HomeQuery.LessonsHome?,
    val homeDataList: List<HomeData>,
    val subjects: List<SubjectItem>,

    val loading: Boolean,
    val generalError: Boolean,

    val shouldRefreshStatus: Boolean,
    val shouldRefreshProfileOnResume: Boolean,

    val userLearnProfile: HomeQuery.UserProfile?,
    val isLevelUpFree: Boolean,

    val isQuestInfoDialogShown: Boolean,
    val questInfoDialogData: QuestInfoDialogData?,
) {
    companion object {
        /**
         * The starting state has null lessons, profile and dialog data, empty lists and every flag
         * false, so no loading, error, refresh or dialog shows. The lists are typed as read-only
         * List even though they are built with mutableListOf().
         */
        val INITIAL_STATE = LearnHomeViewState(
            lessons = null,
            homeDataList = mutableListOf(),
            subjects = mutableListOf(),
            loading = false,
            generalError = false,
            shouldRefreshStatus = false,
            shouldRefreshProfileOnResume = false,
            userLearnProfile = null,
            isLevelUpFree = false,
            isQuestInfoDialogShown = false,
            questInfoDialogData = null,
        )
    }
}

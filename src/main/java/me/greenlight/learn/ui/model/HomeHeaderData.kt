/*
 * Sealed header variants each expose their items through the base list.
 */
package me.greenlight.learn.ui.model

import me.greenlight.learn.data.graphql.HomeQuery

sealed class HomeHeaderData(open val list: List<*>) {
    data class RecommendedList(
        override val list: List<LessonRecommendation>,
        val error: Boolean = false
    ) : HomeHeaderData(list)

    data class StatusList(override val list: List<HomeQuery.UserProfile>) : HomeHeaderData(list)

    /**
     * Safe cast that yields null for every variant except StatusList.
     */
    val status: StatusList?
        get() = this as? StatusList
}

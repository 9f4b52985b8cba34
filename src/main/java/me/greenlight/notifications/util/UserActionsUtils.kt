/*
 * Orders user action responses for display by ascending priority, then newest creation time first
 * when priorities are equal.
 */
package me.greenlight.notifications.util

import me.greenlight.platform.core.data.user.actions.UserActionResponse
import org.threeten.bp.ZonedDateTime
import kotlin.comparisons.thenComparator

object UserActionsUtils {
    /**
     * Swapping second and first in compareValues gives the newest-first order. Each tie parses
     * both createdAt strings, so a malformed timestamp throws during sorting.
     */
    fun sortByPriorityandDate(notificationList: List<UserActionResponse>): List<UserActionResponse> {
        return notificationList.sortedWith(
            compareBy<UserActionResponse> { it.priority }.thenComparator { first, second ->
                compareValues(ZonedDateTime.parse(second.createdAt), ZonedDateTime.parse(first.createdAt))
            }
        )
    }
}

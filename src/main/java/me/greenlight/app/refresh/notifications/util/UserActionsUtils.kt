/*
 * Chooses and orders the user actions for a limited notification list, and converts dp to pixels.
 * Every priority 0 and 1 action is kept, even past the limit. Priorities above 1 fill the
 * remaining slots, lowest number first. The combined list is then sorted by priority, newest
 * createdAt first within a priority.
 */
package me.greenlight.app.refresh.notifications.util

import android.content.Context
import android.util.TypedValue

import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse

import org.threeten.bp.ZonedDateTime

object UserActionsUtils {

    fun getPrioritizedUserActions(
        actions: List<UserActionResponse>,
        userActionsSize: Int
    ): List<UserActionResponse> {
        // Nothing caps this list, so four priority-0 actions with a limit of 3 all come back.
        // Negative priorities pass neither filter and are dropped.
        val notificationList = actions.filter { it.priority == 0 || it.priority == 1 }.toMutableList()

        if (notificationList.size < userActionsSize) {
            val remainingNotifications = actions
                .filter { it.priority > 1 }
                .sortedBy { it.priority }
                .take(userActionsSize)
            var i = 0
            var toAdd = userActionsSize - notificationList.size
            // For example, with a limit of 3, one priority-1 action and candidates of priority 5,
            // 2 and 4, toAdd is 2 and priorities 2 and 4 are appended. getOrNull stops the loop
            // early when there are too few candidates.
            while (toAdd > 0) {
                val addition = remainingNotifications.getOrNull(i++) ?: break
                notificationList.add(addition)
                toAdd--
            }
        }

        return sortByPriorityandDate(notificationList)
    }

    /**
     * createdAt must be ISO zoned date-time text, or ZonedDateTime.parse throws during the sort.
     * Parsing is repeated on every comparison.
     */
    fun sortByPriorityandDate(notificationList: List<UserActionResponse>) =
        notificationList.sortedWith(compareBy<UserActionResponse> { it.priority }
            .thenByDescending { ZonedDateTime.parse(it.createdAt) })

    /**
     * toInt truncates, so 10dp at density 2.625 gives 26.25, then 26.
     */
    fun convertDpToPixels(dp: Float, context: Context) =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp,
            context.resources.displayMetrics
        ).toInt()
}

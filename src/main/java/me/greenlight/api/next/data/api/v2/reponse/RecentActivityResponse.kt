/*
 * Wraps the list of recent Activity items that the API returns.
 */
package me.greenlight.api.next.data.api.v2.reponse

data class RecentActivityResponse(
    val recentActivity: List<Activity>
)

/*
 * Holds kotlinx.serialization models for a dashboard JSON payload, mapping its snake_case keys to
 * Kotlin properties; Response optionally nests a UserInfo.
 */
package me.greenlight.ssg.save.dashboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object SaveDashboardDTO {
    /**
     * navBarTitle is the only non-null field, while userInfo and flyUpDeeplink accept JSON null.
     */
    @Serializable
    data class Response(
        @SerialName("nav_bar_title") val navBarTitle: String,
        @SerialName("user_info") val userInfo: UserInfo?,
        @SerialName("flyup_deeplink") val flyUpDeeplink: String?,
    )

    /**
     * Every name and avatar field is nullable, so readers must handle each part being absent.
     */
    @Serializable
    data class UserInfo(
        @SerialName("first_name") val firstName: String?,
        @SerialName("last_name") val lastName: String?,
        @SerialName("avatar_url") val avatarUrl: String?,
    )
}

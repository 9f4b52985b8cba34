/*
 * Declares kotlinx.serialization models for a JSON payload whose snake_case keys map onto
 * camelCase properties, with Response nesting an optional UserInfo.
 */
package me.greenlight.ssg.spend.dashboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object SpendDashboardDTO {

    /**
     * navBarTitle is the only non-nullable field here, so a null title makes decoding fail.
     */
    @Serializable
    data class Response(
        @SerialName("nav_bar_title")
        val navBarTitle: String,
        @SerialName("user_info")
        val userInfo: UserInfo?,
        @SerialName("flyup_deeplink")
        val flyUpDeeplink: String?
    )

    /**
     * Each name and avatar field may be null, but with no default the key itself must still
     * appear.
     */
    @Serializable
    data class UserInfo(
        @SerialName("first_name")
        val firstName: String?,
        @SerialName("last_name")
        val lastName: String?,
        @SerialName("avatar_url")
        val avatarUrl: String?
    )
}

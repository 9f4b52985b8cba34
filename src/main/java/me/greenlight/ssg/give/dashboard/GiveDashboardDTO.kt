/*
 * Defines kotlinx.serialization models for the Give dashboard response, mapping snake_case JSON
 * keys onto camelCase properties.
 */
package me.greenlight.ssg.give.dashboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object GiveDashboardDTO {

    @Serializable
    data class Response(
        @SerialName("nav_bar_title") val navBarTitle: String,
        @SerialName("user_info") val userInfo: UserInfo?,
    )

    @Serializable
    data class UserInfo(
        @SerialName("first_name") val firstName: String?,
        @SerialName("last_name") val lastName: String?,
        @SerialName("avatar_url") val avatarUrl: String?,
    )
}

/*
 * Serializable message payload in which only title and icon must be non-null.
 */
package me.greenlight.login.signin

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessageBody(
    val title: String,
    val subtitle: String?,
    @SerialName("subtitle_link_text")
    val subtitleLinkText: String?,
    val reason: String?,
    val route: String?,
    val icon: String
)

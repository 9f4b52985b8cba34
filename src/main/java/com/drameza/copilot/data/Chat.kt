/*
 * Serializable chat message; isFromUser is true only when role equals "user".
 */
package com.drameza.copilot.data

import kotlinx.serialization.Serializable

@Serializable
data class Chat(
    val content : String,
    val role : String
)

val Chat.isFromUser: Boolean get() = role == ChatRole.USER.value

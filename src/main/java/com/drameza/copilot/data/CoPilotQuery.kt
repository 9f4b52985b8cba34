/*
 * Serializable request body holding a user id, chat messages, and search text.
 */
package com.drameza.copilot.data

import kotlinx.serialization.Serializable

@Serializable
data class CoPilotQuery(
    val userId: String,
    val chat: List<Chat>,
    val search: String
)

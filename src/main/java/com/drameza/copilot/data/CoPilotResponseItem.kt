/*
 * Serializable content and role strings, both required when decoding since neither has a default.
 */
package com.drameza.copilot.data

import kotlinx.serialization.Serializable

@Serializable
data class CoPilotResponseItem(
    val content: String,
    val role: String,
)

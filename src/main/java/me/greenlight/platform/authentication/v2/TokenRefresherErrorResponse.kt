/*
 * Error body from a 401 refresh response; decoding needs all five fields to be present.
 */
package me.greenlight.platform.authentication.v2

import kotlinx.serialization.Serializable

@Serializable
internal data class TokenRefresherErrorResponse(
    val type: String,
    val title: String,
    val status: Int,
    val detail: String,
    val instance: String
)

/*
 * Turns a JSON error body into an exception holding its type, title, correlation ID, violations
 * and links, and falls back to an instance with every field null.
 */
package me.greenlight.debit.data.remote.repository.exception

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import me.greenlight.common.utils.GLLog

@Serializable
class BFFException(
    val type: String? = null,
    val title: String? = null,
    @SerialName("correlation_id")
    val correlationId: String? = null,
    val violations: String? = null,
    val links: List<String>? = null,
) : Exception(title) {
    companion object {
        fun fromJson(json: String?): BFFException {
            return try {
                // Null input skips decoding, while malformed JSON or unknown keys under the
                // default Json config throw and are caught below.
                json?.let { Json.decodeFromString<BFFException>(it) } ?: BFFException()
            } catch (e: Exception) {
                GLLog.d("BFFException", e.stackTraceToString())
                BFFException()
            }
        }
    }

    override fun getLocalizedMessage(): String? = title
}

/*
 * Serializable note payload holding an optional message and an optional image UUID.
 */
package me.greenlight.movemoney.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NoteDTO(
    val message: String?,
    @SerialName("image_uuid")
    val imageUuid: String?
)

/*
 * Response body whose activation_text JSON array is decoded into ActivationText items by
 * kotlinx.serialization.
 */
package me.greenlight.debit.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DebitCardActivationResponseDTO(
    @SerialName("activation_text")
    val activationText: List<ActivationText>
)

/*
 * Models a direct-deposit screen payload for kotlinx.serialization, where Response nests two
 * Button values and maps snake_case JSON keys onto camelCase properties.
 */
package me.greenlight.ssg.spend.directdeposit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object DirectDepositDTO {
    /**
     * No field has a default, so decoding throws if any key is missing.
     */
    @Serializable
    data class Button(
        val title: String,
        val icon: String,
        val link: String
    )

    /**
     * Keys without SerialName, such as title and disclaimer, must match the property names
     * exactly.
     */
    @Serializable
    data class Response(
        val title: String,
        val subtitle: String,
        @SerialName("routing_title")
        val routingTitle: String,
        @SerialName("routing_number")
        val routingNumber: String,
        @SerialName("account_title")
        val accountTitle: String,
        @SerialName("account_number")
        val accountNumber: String,
        @SerialName("download_button")
        val downloadButton: Button,
        @SerialName("help_button")
        val helpButton: Button,
        val disclaimer: String,
    )
}

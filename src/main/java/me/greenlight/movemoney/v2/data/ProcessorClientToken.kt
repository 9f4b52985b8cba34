/*
 * Serializable holder pairing a token string with its processor name; no logic.
 */
package me.greenlight.movemoney.v2.data

import kotlinx.serialization.Serializable

@Serializable
data class ProcessorClientToken (
    val token: String,
    val processor: String
)

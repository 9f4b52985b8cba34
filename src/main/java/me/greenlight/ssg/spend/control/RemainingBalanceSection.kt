/*
 * Serializable data for a remaining-balance section: title, subtitle, the selected return-change
 * policy and its list of options.
 */
package me.greenlight.ssg.spend.control

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization reads and writes selectedPolicy under the key "selected_policy"; every
 * other property uses its own name.
 */
@Serializable
data class RemainingBalanceSection(
    val title: String,
    val subtitle: String,
    @SerialName("selected_policy") val selectedPolicy: ReturnChangePolicy,
    val options: List<RemainingBalanceOption>,
)

/*
 * Serializable, optionally named list of sections that all share one Account subtype.
 */
package me.greenlight.movemoney.v2.withdraw.data

import kotlinx.serialization.Serializable

@Serializable
data class SectionList<A: Account>(
    val name: String?,
    val sections: List<Section<A>>
)

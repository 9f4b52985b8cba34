/*
 * Serializable value pairing a control type with a title and an enabled flag.
 */
package me.greenlight.ssg.spend.control

import kotlinx.serialization.Serializable

@Serializable
data class StoreControl(
    val type: Type,
    val title: String,
    val enabled: Boolean
) {
    /**
     * Each constant's value repeats its own name.
     */
    enum class Type(val value: String){
        PULL_OVERAGES("PULL_OVERAGES"),
        PAY_AT_PUMP("PAY_AT_PUMP")
    }
}

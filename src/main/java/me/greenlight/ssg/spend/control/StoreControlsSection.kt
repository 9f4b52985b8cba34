/*
 * Serializable model pairing a section title with its store controls.
 */
package me.greenlight.ssg.spend.control

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The controls list is serialized under the "store_controls" key.
 */
@Serializable
data class StoreControlsSection(
    val title: String,
    @SerialName("store_controls") val storeControls: List<StoreControl>,
)

/*
 * Gson model for participant metadata, mapping the METADATA_TYPE and email_address JSON keys to
 * Kotlin properties.
 */
package me.greenlight.platform.core.data.p2p

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("METADATA_TYPE") val metadataType: String,
    @SerializedName("email_address") val emailAddress: String
)

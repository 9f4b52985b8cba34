/*
 * A plain class rather than a data class, holding one status string.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

class Verification(
    @SerializedName("status")
    val status: String
)

/*
 * Gson maps "id" and "name" into a risk profile; each stays null when its key is missing.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class RiskProfile(
    @SerializedName(value = "id")
    var id: Int? = null,
    @SerializedName(value = "name")
    var name: String? = null,
)

/*
 * Gson-mapped risk profile id and name, both null when absent from JSON.
 */
package me.greenlight.platform.core.data.invest

import com.google.gson.annotations.SerializedName

data class RiskProfile(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null
)

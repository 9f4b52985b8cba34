/*
 * Gson model of store search results, where both lists stay empty when the JSON omits them.
 */
package me.greenlight.platform.core.data.stores

import com.google.gson.annotations.SerializedName

data class StoresResponse(
    @SerializedName("stores") val stores: List<String> = arrayListOf(),
    @SerializedName("categories") val categories: List<String> = arrayListOf()
) {
    companion object
}

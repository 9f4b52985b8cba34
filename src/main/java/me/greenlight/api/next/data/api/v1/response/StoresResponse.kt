/*
 * Gson reads lists of store and category names; both default to empty lists.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class StoresResponse(
    @SerializedName("stores")
    val stores: List<String> = arrayListOf(),

    @SerializedName("categories")
    val categories: List<String> = arrayListOf(),
)

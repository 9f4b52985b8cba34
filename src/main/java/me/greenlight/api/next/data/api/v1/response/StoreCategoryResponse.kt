/*
 * Gson fills these two nullable strings from the category and reserve_funds_category JSON keys.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class StoreCategoryResponse(
    @SerializedName("category")
    val category: String? = null,

    @SerializedName("reserve_funds_category")
    val reserveFundsCategory: String? = null,
)

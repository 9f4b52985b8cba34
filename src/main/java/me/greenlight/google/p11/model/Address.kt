/*
 * Maps a postal address to JSON through Gson, with one snake_case key for each part.
 */
package me.greenlight.google.p11.model

import com.google.gson.annotations.SerializedName

/**
 * Every part is nullable and defaults to null, so any of them may be absent.
 */
data class Address(
    @SerializedName("fullname")
    val fullname: String? = null,
    @SerializedName("street")
    val street: String? = null,
    @SerializedName("street2")
    val street2: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("postal_code")
    val postalCode: String? = null
)

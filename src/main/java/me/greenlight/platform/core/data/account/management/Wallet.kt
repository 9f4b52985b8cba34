/*
 * Parcelable wallet reference holding only a nullable integer id read from JSON key id.
 */
package me.greenlight.platform.core.data.account.management

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Wallet(
    @SerializedName("id")
    var id: Int?
) : Parcelable {
    companion object
}

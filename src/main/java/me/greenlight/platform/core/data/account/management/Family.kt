/*
 * Holds a family record read by Gson from JSON keys uid, users and isActive, and parcelable so
 * Android components can pass it.
 */
package me.greenlight.platform.core.data.account.management

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Family(
    @SerializedName("uid")
    var uid: String?,

    @SerializedName("users")
    var users: ArrayList<Users> = ArrayList(),

    @SerializedName("isActive")
    var isActive: Boolean?
) : Parcelable {
    /**
     * An empty companion gives other code a place to declare extensions on Family.Companion.
     */
    companion object
}

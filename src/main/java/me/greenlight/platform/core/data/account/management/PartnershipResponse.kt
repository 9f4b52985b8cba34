/*
 * Carries partnership data from JSON: optional features, affiliated partner names and a nested
 * Family, all parcelable.
 */
package me.greenlight.platform.core.data.account.management

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PartnershipResponse(
    @SerializedName("features")
    var features: Features?,

    @SerializedName("affiliatedPartners")
    var affiliatedPartners: ArrayList<String> = ArrayList(),

    @SerializedName("family")
    var family: Family?,

    @SerializedName("attributedPartner")
    val partnership: String?
) : Parcelable {
    companion object
}

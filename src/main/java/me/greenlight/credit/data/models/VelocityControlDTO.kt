/*
 * Carries one velocity control parsed by Gson from the matching JSON keys; every field is
 * nullable, so missing keys give null, and Parcelize lets instances pass through Android bundles.
 */
package me.greenlight.credit.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Parcelize
data class VelocityControlDTO (
    @SerializedName("token") val token: String?,
    @SerializedName("balance") val balance: Double?,
    @SerializedName("spendLimit") val spendLimit: Double?,
    @SerializedName("active") val active: Boolean?,
    @SerializedName("monthName") val monthName: String?
) : Parcelable

/*
 * Pairs a family plan type with its fee, kept as BigDecimal so amounts stay exact.
 */
package me.greenlight.platform.core.data.account.management

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

import me.greenlight.platform.core.data.FamilyPlanType

@Parcelize
data class PricingPlan(
    @SerializedName(value = "familyPlan", alternate = ["name"])
    val familyPlan: FamilyPlanType,
    val fee: BigDecimal
) : Parcelable

/*
 * Wraps the family plan type that JSON sends under the key current.
 */
package me.greenlight.platform.core.data.account.management

import com.google.gson.annotations.SerializedName

import me.greenlight.platform.core.data.FamilyPlanType

data class FamilyPlanResponse(
    @SerializedName("current")
    val familyPlanType: FamilyPlanType,
)

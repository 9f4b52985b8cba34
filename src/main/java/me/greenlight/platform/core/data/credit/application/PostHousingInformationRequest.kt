package me.greenlight.platform.core.data.credit.application

import com.google.gson.annotations.SerializedName

/**
 * Represents the info users gave about their housing.
 */
data class PostHousingInformationRequest(
    @SerializedName("monthly_housing_cost") val monthlyHousingCost: Float,
)

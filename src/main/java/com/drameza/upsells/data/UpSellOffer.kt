/*
 * Holds one up-sell offer as the server sends it, with Gson and kotlinx.serialization markings so
 * either converter can map the same JSON names.
 */
package com.drameza.upsells.data

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, every non-null field is a required key. Gson does not check this and
 * can leave those fields null.
 */
@Serializable
data class UpSellOffer(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("badgeType")
    val badgeType: String?,
    @SerializedName("surface")
    val surface: String,
    @SerializedName("cta")
    val cta: String,
    @SerializedName("dismissCta")
    val dismissCta: String?,
    @SerializedName("dismissCtaIcon")
    val dismissCtaIcon: String?,
    @SerializedName("dismissCtaAccessibilityLabel")
    val dismissCtaAccessibilityLabel: String?,
)

/*
 * Enumerates family plan tiers; each constant's Gson name equals the string toString returns, so
 * serialized and displayed forms match, and Serializable lets constants pass through Java
 * serialization.
 */
package me.greenlight.platform.core.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class FamilyPlanType(private val value: String): Serializable {
    @SerializedName("unknown") UNKNOWN("unknown"),
    @SerializedName("zero") ZERO("zero"),
    @SerializedName("select") SELECT("select"),
    @SerializedName("standard") STANDARD("standard"),
    @SerializedName("core") CORE("core"),
    @SerializedName("invest") INVEST("invest"),
    @SerializedName("max") MAX("max"),
    @SerializedName("infinity") INFINITY("infinity");

    override fun toString(): String { return value }

}

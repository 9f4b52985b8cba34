package me.greenlight.platform.riskdata.api

import com.google.gson.annotations.SerializedName

/**
 * Byte counts are Doubles; Gson writes 1024 bytes as 1024.0.
 */
data class MemorySize(
    /**
     * size of total memory in bytes
     */
    @SerializedName("total")
    val total: Double,

    /**
     * amount of free memory in bytes
     */
    @SerializedName("free")
    val free: Double
)

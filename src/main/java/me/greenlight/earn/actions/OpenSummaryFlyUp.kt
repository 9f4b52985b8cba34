/*
 * Describes a server-driven UI action that opens a fly-up with summary text, built by Gson from
 * JSON.
 */
package me.greenlight.earn.actions

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.data.model.SDUiAction

/**
 * typeName is read from the "__typename" key; subtitle and description may be null, while title
 * and body are declared non-null.
 */
@ExcludeFromGeneratedCoverageReport
data class OpenSummaryFlyUp(
    @SerializedName("id")
    override val id: String,
    @SerializedName("__typename")
    val typeName: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("body")
    val body: String,
    @SerializedName("description")
    val description: String?,
) : SDUiAction

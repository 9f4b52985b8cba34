/*
 * Publish setting read from "is_publicly_editable", false unless the JSON supplies it.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

data class RulePublishSetting(
    @SerializedName("is_publicly_editable")
    val isPubliclyEditable: Boolean = false
)

/*
 * Holds an add button's visibility, label and optional child id from JSON.
 */
package me.greenlight.google.p11

import com.google.gson.annotations.SerializedName

data class AddButton (
    val visible : Boolean = false,
    val label : String = "Add",
    @SerializedName("child_id") val childId : String? = null
    )

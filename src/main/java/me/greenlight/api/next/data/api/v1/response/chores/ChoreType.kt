/*
 * Maps the lowercase type strings in chore JSON onto these constants through SerializedName.
 */
package me.greenlight.api.next.data.api.v1.response.chores

import com.google.gson.annotations.SerializedName

enum class ChoreType{
    @SerializedName("onetime") ONETIME,
    @SerializedName("standard") STANDARD,
    @SerializedName("custom") CUSTOM
}

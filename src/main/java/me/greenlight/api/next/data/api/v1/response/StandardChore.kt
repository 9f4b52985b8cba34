/*
 * Gson-mapped holder for one chore record; each property takes the JSON key named in its
 * annotation.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class StandardChore(
    @SerializedName("id")
    var id: Int,

    @SerializedName("name")
    var name: String,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("is_used")
    var is_used: Int? = null
)

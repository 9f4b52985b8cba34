/*
 * Serializable data holder; Gson reads the JSON key "imageUUID" into imageUuid, while imageFile
 * and type have defaults.
 */
package me.greenlight.platform.core.data

import com.google.gson.annotations.SerializedName
import java.io.File
import java.io.Serializable

data class Comment(
    var message: String,
    @SerializedName("imageUUID")
    var imageUuid: String,
    var imageFile: File? = null,
    var type: String = ""
) : Serializable

/*
 * A Java-serializable comment made of a message, an image id, an optional local file and a type.
 */
package me.greenlight.api.next.data.api.v2.reponse.movefunds

import com.google.gson.annotations.SerializedName

import java.io.File
import java.io.Serializable

data class Comment(
    var message: String,
    @SerializedName("imageUUID") var imageUuid: String,
    var imageFile: File? = null,
    var type: String = ""
) : Serializable

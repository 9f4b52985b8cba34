/*
 * Decodes the user endpoint's JSON as a sealed type chosen by its "type" field: "ERROR" maps to
 * Error, and "SUCCESS" maps to Success holding an untyped user object.
 */
package me.greenlight.platform.core.data.identitybff

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonObject

@Serializable
@JsonClassDiscriminator("type")
sealed class UserResponse {

    @Serializable
    @SerialName("ERROR")
    object Error : UserResponse()

    @Serializable
    @SerialName("SUCCESS")
    data class Success(val user: JsonObject) : UserResponse()
}

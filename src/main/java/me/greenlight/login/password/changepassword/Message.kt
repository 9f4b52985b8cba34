/*
 * Serializable sealed messages for changing a password, where the JSON "type" field picks which
 * subclass is decoded.
 */
package me.greenlight.login.password.changepassword

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed class Message {
    /**
     * The JSON "type" value must equal this name for this subclass to be chosen.
     */
    @SerialName("CURRENT_PASSWORD_FIELD_ERROR")
    @Serializable
    data class CurrentPasswordFieldError(val text: String) : Message()

    @SerialName("TOAST_MESSAGE")
    @Serializable
    data class ToastMessage(val text: String) : Message()
}

/*
 * Models the JSON reply to a request for a new one-time code: the "type" field chooses the
 * subclass, with "ERROR" giving Error and "SUCCESS" giving Success.
 */
package me.greenlight.login.otp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed class RequestNewOTPResponse {

    @Serializable
    @SerialName("ERROR")
    data class Error(
        @SerialName("toast_message")
        val toastMessage: String
    ) : RequestNewOTPResponse()

    /**
     * None of these fields has a default, so a SUCCESS reply that lacks any of the three keys
     * fails to decode.
     */
    @Serializable
    @SerialName("SUCCESS")
    data class Success(
        @SerialName("toast_message")
        val toastMessage: String,
        @SerialName("otp_message")
        val message: String,
        @SerialName("otp_timer_duration")
        val timerDurationSeconds: Int,
    ) : RequestNewOTPResponse()

}

package me.greenlight.login.otp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequestNewOTPRequest(
    @SerialName("device_id")
    val deviceId: String,
    @SerialName("otp_resource_id")
    val resourceId: String,
    @SerialName("target")
    val target: Target,
) {
    @Serializable
    enum class Target {
        @SerialName("email")
        EMAIL,
        @SerialName("phone")
        PHONE,
        @SerialName("sms")
        SMS,
        @SerialName("customer_support")
        CUSTOMER_SUPPORT,
    }
}

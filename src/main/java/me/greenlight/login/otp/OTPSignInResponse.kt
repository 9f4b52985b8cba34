/*
 * Models the OTP sign-in reply as a sealed type that kotlinx.serialization decodes by the JSON
 * "type" field.
 */
package me.greenlight.login.otp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import me.greenlight.login.signin.Account
import me.greenlight.login.signin.MessageBody

@Serializable
@JsonClassDiscriminator("type")
sealed class OTPSignInResponse {

    /**
     * Chosen when "type" is "SUCCESS".
     */
    @Serializable
    @SerialName("SUCCESS")
    data class Authorized(
        val accounts: List<Account>,
    ) : OTPSignInResponse()

    /**
     * Chosen when "type" is "ERROR"; carries a message instead of accounts.
     */
    @Serializable
    @SerialName("ERROR")
    data class Error(
        val message: MessageBody,
    ) : OTPSignInResponse()
}

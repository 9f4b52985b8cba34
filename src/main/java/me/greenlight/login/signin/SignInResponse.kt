/*
 * Models the sign-in reply as a sealed hierarchy chosen by its JSON "type" field: SUCCESS carries
 * accounts, ERROR carries a message with a CTA flag, and OTP carries a challenge with a timer and
 * an action sheet. The OTP actions form a nested sealed, Parcelable family keyed by "target".
 * toTokenInfo converts an account into the TokenInfo that sign-in stores.
 */
package me.greenlight.login.signin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import me.greenlight.platform.foundation.authentication.AccessToken
import me.greenlight.platform.foundation.authentication.TokenInfo
import me.greenlight.login.password.changepassword.TokenType

/**
 * kotlinx.serialization reads the "type" value and decodes the subclass whose SerialName matches
 * it, so {"type":"OTP",...} becomes OTP.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class SignInResponse {

    @SerialName("SUCCESS")
    @Serializable
    data class Authorized(
        val accounts: List<Account>
    ) : SignInResponse()

    @SerialName("ERROR")
    @Serializable
    data class Error(
        val message: MessageBody,
        @SerialName("should_disable_cta")
        val shouldDisableCTA: Boolean,
    ) : SignInResponse()

    @SerialName("OTP")
    @Serializable
    data class OTP(
        @SerialName("otp_resource_id")
        val resourceId: String,

        @SerialName("otp_message")
        val message: String,

        @SerialName("otp_timer_duration")
        val timerDurationSeconds: Int,

        @SerialName("action_sheet")
        val actions: List<Action>,
    ) : SignInResponse() {

        /**
         * Parcelable lets actions travel in Android bundles; the variants have the same fields and
         * differ only by target, so {"target":"sms","text":...,"icon":...} decodes to Sms.
         */
        @Serializable
        @JsonClassDiscriminator("target")
        sealed class Action : Parcelable {
            abstract val text: String
            abstract val icon: String

            @SerialName("phone")
            @Parcelize
            @Serializable
            data class Phone(
                override val text: String,
                override val icon: String
            ) : Action()

            @SerialName("sms")
            @Parcelize
            @Serializable
            data class Sms(
                override val text: String,
                override val icon: String
            ) : Action()

            @SerialName("customer_support")
            @Parcelize
            @Serializable
            data class CustomerSupport(
                override val text: String,
                override val icon: String
            ) : Action()

            @SerialName("email")
            @Parcelize
            @Serializable
            data class Email(
                override val text: String,
                override val icon: String
            ) : Action()
        }
    }

}

internal fun Account.toTokenInfo(): TokenInfo {
  // The when is used as a value, so it must be exhaustive; with only the BEARER branch, any new
  // TokenType constant will need its own branch here.
  val accessToken = when (tokenType) {
    TokenType.BEARER -> AccessToken.Bearer(
      value = this.accessToken,
      expiresIn = this.expiresInSeconds
    )
  }

  // The refresh token passes through unchanged, and the access token keeps the account's expiry in
  // seconds.
  return TokenInfo(
    accessToken = accessToken,
    refreshToken = this.refreshToken
  )
}

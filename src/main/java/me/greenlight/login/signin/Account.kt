package me.greenlight.login.signin

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import me.greenlight.login.password.changepassword.TokenType

@Serializable
data class Account(
    @SerialName("access_token")
    val accessToken: String,
    @SerialName("refresh_token")
    val refreshToken: String,
    @SerialName("expires_in")
    val expiresInSeconds: Int,
    @SerialName("token_type")
    val tokenType: TokenType,
    val user: JsonObject,
)

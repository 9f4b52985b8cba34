package me.greenlight.login.password.changepassword

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TokenType {
    @SerialName("Bearer")
    BEARER
}

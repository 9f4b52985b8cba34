/*
 * Enumerates two sign-in methods, each carrying a fixed lowercase string value.
 */
package me.greenlight.onboarding.signin.model

enum class SignInMethodType(val value: String) {
    USERNAME("username"),
    PHONE_NUMBER("phone number")
}

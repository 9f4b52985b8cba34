/*
 * Names the two kinds of app credential, each with a string value.
 */
package me.greenlight.app.auth

enum class AuthType { PIN { override fun value(): String = "PIN" }, PASSWORD { override fun value(): String = "PASSWORD" }; abstract fun value(): String }

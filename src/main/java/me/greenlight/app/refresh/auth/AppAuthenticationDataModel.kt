/*
 * Empty sealed base for data models that the UI model's subjects emit.
 */
package me.greenlight.app.refresh.auth

sealed class AppAuthenticationDataModel {}

/*
 * Declares an empty sealed type, which cannot be instantiated directly.
 */
package me.greenlight.domain.auth

sealed class AppAuthenticationDataModel {
}

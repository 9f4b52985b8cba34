/*
 * Contract that turns a throwable into a user-facing error message string.
 */
package me.greenlight.platform.refresh

interface EnvironmentErrorMessage {
    operator fun invoke(throwable: Throwable): String
}

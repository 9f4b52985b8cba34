/*
 * Holds the screen's two labels and a retry count that starts at zero.
 */
package me.greenlight.app.auth

data class AppAuthenticationUiModel constructor(val topLabel: String? = null, val bottomLabel: String? = null, val retries: Int? = 0) {
    constructor() : this (null, null, 0)
    companion object {
        fun default () = AppAuthenticationUiModel()
    }
}

/*
 * Immutable screen state that carries only the URL the fragment loads.
 */
package me.greenlight.app.refresh.webview

data class GreenlightWebViewViewState(
    val htmlUrl: String,
)

package me.greenlight.domain.help

/**
 * HTML is null until a help page has loaded.
 */
data class HelpWebViewViewState(val html: String?)

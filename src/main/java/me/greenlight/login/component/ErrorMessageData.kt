/*
 * Groups the UiMessage texts, highlight tag and icon name describing one error notification.
 */
package me.greenlight.login.component

import me.greenlight.login.UiMessage

data class ErrorMessageData(
    val title: UiMessage,
    val subtitle: UiMessage?,
    val subtitleHighlightedText: UiMessage? = null,
    val highlightTag: String? = null,
    val errorIcon: String? = null,
)

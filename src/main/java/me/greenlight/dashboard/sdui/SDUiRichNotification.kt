/*
 * Renders a server-driven rich notification card, with fields filled by Gson from the JSON keys
 * named in the annotations, and turns taps on the card's content and two buttons into action
 * strings run by the action executor. Ui gets the executor and a composition-bound coroutine
 * scope, passes the people, text and accessibility labels straight to Notification.Rich, and each
 * click handler launches an execution only when its matching action string is non-null.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.dashboard.ui.Notification
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor

/**
 * Some properties differ from their JSON keys, for example "negativeCtaText" fills
 * negativeButtonText and "contentCta" fills contentCTA; a null action string makes the matching
 * tap do nothing.
 */
data class SDUiRichNotification(
    @SerializedName("id") override val id: String,

    @SerializedName("receiver") private val receiver: Notification.Person?,
    @SerializedName("sender") private val sender: Notification.Person?,

    @SerializedName("headline") private val headline: String,
    @SerializedName("title") private val title: String,
    @SerializedName("subtitle") private val subtitle: String?,
    @SerializedName("negativeCtaText") private val negativeButtonText: String?,
    @SerializedName("negativeCtaAccessibilityLabel") private val negativeCtaAccessibilityLabel: String?,
    @SerializedName("positiveCtaText") private val positiveButtonText: String?,
    @SerializedName("positiveCtaAccessibilityLabel") private val positiveCtaAccessibilityLabel: String?,

    @SerializedName("contentCta") private val contentCTA: String?,
    @SerializedName("negativeCta") private val negativeCTA: String?,
    @SerializedName("positiveCta") private val positiveCTA: String?,
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        val dispatcher = actionExecutor()
        // This scope belongs to the composition, so coroutines it launched are cancelled when the
        // notification leaves the composition.
        val coroutineScope = rememberCoroutineScope()

        Notification.Rich(
            receiver = receiver,
            sender = sender,
            headline = headline,
            title = title,
            subtitle = subtitle,
            negativeButtonText = negativeButtonText,
            positiveButtonText = positiveButtonText,
            onContentClick = {
                if (contentCTA != null) {
                    // Each tap launches its own coroutine, so two quick taps execute the action
                    // twice.
                    coroutineScope.launch {
                        dispatcher.execute(contentCTA)
                    }
                }
            },
            onNegativeClick = {
                if (negativeCTA != null) {
                    coroutineScope.launch {
                        dispatcher.execute(negativeCTA)
                    }
                }
            },
            onPositiveClick = {
                if (positiveCTA != null) {
                    coroutineScope.launch {
                        dispatcher.execute(positiveCTA)
                    }
                }
            },
            modifier = modifier,
            negativeButtonAccessibilityLabel = negativeCtaAccessibilityLabel,
            positiveButtonAccessibilityLabel = positiveCtaAccessibilityLabel,
        )
    }
}

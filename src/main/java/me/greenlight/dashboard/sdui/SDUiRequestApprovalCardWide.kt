/*
 * Turns a server-sent card description, with Gson field names, into a wide approval-request card
 * whose tap and two buttons run server-given action strings. The data class holds the parsed
 * fields, and Ui gets an action executor and a coroutine scope from composition and passes
 * everything to ApprovalCard.Request.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.google.gson.annotations.SerializedName

import kotlinx.coroutines.launch

import me.greenlight.dashboard.ui.ApprovalCard
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.element.Icon

/**
 * Only the three action strings, id and headline are non-null in Kotlin; every other field is
 * nullable and passed through as is.
 */
data class SDUiRequestApprovalCardWide(
    @SerializedName("id") override val id: String,
    @SerializedName("headline") val headline: String,
    @SerializedName("cta") val cta: String,
    @SerializedName("positiveCta") val positiveCta: String,
    @SerializedName("negativeCta") val negativeCta: String,
    @SerializedName("receiver") val receiver: ApprovalCard.Person?,
    @SerializedName("sender") val sender: ApprovalCard.Person?,
    @SerializedName("icon") val iconName: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("positiveButtonAccessibilityLabel") val positiveButtonAccessibilityLabel: String?,
    @SerializedName("negativeButtonAccessibilityLabel") val negativeButtonAccessibilityLabel: String?,
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        val executor = actionExecutor()
        // Each click launches its action in a new coroutine on this scope, which is cancelled when
        // the card leaves composition.
        val coroutineScope = rememberCoroutineScope()

        // The caller's modifier comes first, then full width and the fixed wide height; a null
        // iconName skips the Icon.byName lookup and gives no icon.
        ApprovalCard.Request(
            onContentClick = { coroutineScope.launch { executor.execute(cta) } },
            onPositiveClick = { coroutineScope.launch { executor.execute(positiveCta) } },
            onNegativeClick = { coroutineScope.launch { executor.execute(negativeCta) } },
            headline = headline,
            title = title,
            subtitle = subtitle,
            modifier = modifier
                .fillMaxWidth()
                .height(ApprovalCard.WideApprovalCardHeight),
            receiver = receiver,
            sender = sender,
            icon = iconName?.let { Icon.byName(it) },
            positiveButtonAccessibilityLabel = positiveButtonAccessibilityLabel,
            negativeButtonAccessibilityLabel = negativeButtonAccessibilityLabel,
        )
    }
}

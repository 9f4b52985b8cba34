/*
 * Holds a server-driven UI component that Gson fills from JSON keys and that draws itself as a
 * full-width, fixed-height notification approval card. A tap on the card's call-to-action and a
 * tap on its content each launch a coroutine that passes one string field to the action executor.
 * Optional text fields go to the card unchanged.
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
import me.greenlight.ui.element.Illustration

data class SDUiNotificationApprovalCardWide(
    @SerializedName("id")
    override val id: String,
    @SerializedName("cta")
    val cta: String,
    @SerializedName("positiveCta")
    val positiveCta: String,
    @SerializedName("ctaText")
    val ctaText: String?,
    @SerializedName("illustration")
    val illustrationName: String?,
    @SerializedName("headline")
    val headline: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("ctaAccessibilityLabel")
    val ctaAccessibilityLabel: String?
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        val actionExecutor = actionExecutor()
        // Tied to the composition, so launched actions are cancelled if the card leaves the
        // screen.
        val scope = rememberCoroutineScope()

        // The caller's modifier comes first, then full width and the wide-card height are added
        // after it.
        ApprovalCard.Notification(
            onCtaClick = {
                scope.launch {
                    // The action runs in the launched coroutine, so the click callback returns at
                    // once.
                    actionExecutor.execute(cta)
                }
            },
            onContentClick = {
                scope.launch {
                    // The content tap sends positiveCta, not cta.
                    actionExecutor.execute(positiveCta)
                }
            },
            illustration = illustrationName?.let { Illustration.byName(it) },
            ctaText = ctaText,
            title = title,
            subtitle = subtitle,
            modifier = modifier
                .fillMaxWidth()
                .height(ApprovalCard.WideApprovalCardHeight),
            headline = headline,
            ctaAccessibilityLabel = ctaAccessibilityLabel,
        )
    }
}

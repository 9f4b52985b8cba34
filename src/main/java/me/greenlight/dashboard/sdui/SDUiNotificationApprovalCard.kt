/*
 * Gson builds this component from JSON, and Ui draws ApprovalCard.Notification at the card's fixed
 * width and height. Each click handler launches a coroutine that gives one action string to the
 * action executor: cta for the CTA click and positiveCta for a content click. The remaining text
 * fields pass straight through, and the illustration is looked up by name.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.dashboard.ui.ApprovalCard
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.element.Illustration

data class SDUiNotificationApprovalCard(
  @SerializedName("id") override val id: String,
  @SerializedName("cta") val cta: String,
  @SerializedName("positiveCta") val positiveCta: String,
  @SerializedName("ctaText") val ctaText: String?,
  @SerializedName("illustration") val illustrationName: String?,
  @SerializedName("headline") val headline: String?,
  @SerializedName("title") val title: String?,
  @SerializedName("subtitle") val subtitle: String?,
  @SerializedName("ctaAccessibilityLabel") val ctaAccessibilityLabel: String?,
) : SDUiComponent() {
  @Composable
  override fun Ui(modifier: Modifier) {
    val actionExecutor = actionExecutor()
    // rememberCoroutineScope keeps the same scope across recompositions and cancels it when Ui
    // leaves composition, so launched actions stop with the card.
    val scope = rememberCoroutineScope()
    ApprovalCard.Notification(
      onCtaClick = { scope.launch { actionExecutor.execute(cta) } },
      onContentClick = { scope.launch { actionExecutor.execute(positiveCta) } },
      illustration = illustrationName?.let { Illustration.byName(it) },
      title = title,
      subtitle = subtitle,
      ctaText = ctaText,
      headline = headline,
      ctaAccessibilityLabel = ctaAccessibilityLabel,
      modifier = modifier
        .width(ApprovalCard.ApprovalCardWidth)
        .height(ApprovalCard.ApprovalCardHeight),
    )
  }
}

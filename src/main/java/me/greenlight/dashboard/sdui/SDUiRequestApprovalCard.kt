/*
 * A server-driven card that asks the user to approve a request, filled from JSON through Gson
 * field names. Ui gets an action executor from the composition and passes the data fields straight
 * to ApprovalCard.Request. Each of the three click handlers launches a coroutine that runs the
 * matching action string through that executor.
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
import me.greenlight.ui.element.Icon

/**
 * cta, positiveCta and negativeCta are not shown as text; they are handed unchanged to execute
 * when the content, positive button or negative button is clicked. iconName stays private and is
 * only used to look up an icon.
 */
data class SDUiRequestApprovalCard(
    @SerializedName("id")
    override val id: String,
    @SerializedName("headline")
    val headline: String,
    @SerializedName("cta")
    val cta: String,
    @SerializedName("positiveCta")
    val positiveCta: String,
    @SerializedName("negativeCta")
    val negativeCta: String,
    @SerializedName("receiver")
    val receiver: ApprovalCard.Person?,
    @SerializedName("sender")
    val sender: ApprovalCard.Person?,
    @SerializedName("icon")
    private val iconName: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("positiveButtonAccessibilityLabel")
    val positiveButtonAccessibilityLabel: String?,
    @SerializedName("negativeButtonAccessibilityLabel")
    val negativeButtonAccessibilityLabel: String?,
) : SDUiComponent() {

    /**
     * The with block lets execute inside the click handlers resolve against the executor returned
     * by actionExecutor().
     */
    @Composable
    override fun Ui(modifier: Modifier) = with(actionExecutor()) {
        // The remembered scope outlives recompositions and is cancelled when the card leaves the
        // composition, which also cancels any action still running.
        val coroutineScope = rememberCoroutineScope()
        // The fixed width and height are chained after the caller's modifier. A null icon name
        // gives a null icon, with no lookup.
        ApprovalCard.Request(
            onContentClick = {
                coroutineScope.launch { execute(cta) }
            },
            onPositiveClick = {
                coroutineScope.launch { execute(positiveCta) }
            },
            onNegativeClick = {
                coroutineScope.launch { execute(negativeCta) }
            },
            headline = headline,
            title = title,
            subtitle = subtitle,
            modifier = modifier
                .width(ApprovalCard.ApprovalCardWidth)
                .height(ApprovalCard.ApprovalCardHeight),
            receiver = receiver,
            sender = sender,
            icon = iconName?.let { Icon.byName(it) },
            positiveButtonAccessibilityLabel = positiveButtonAccessibilityLabel,
            negativeButtonAccessibilityLabel = negativeButtonAccessibilityLabel,
        )
    }
}

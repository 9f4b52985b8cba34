package me.greenlight.ssg.spend.dashboard.sdui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.sdui.action.internal.ShowToast
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.sdui.data.assemble.intercept.hideComponent
import me.greenlight.sdui.data.assemble.intercept.showComponent
import me.greenlight.sdui.data.model.action
import me.greenlight.sdui.data.model.actionChain
import me.greenlight.ssg.R

/**
 * Card with two buttons. A null negativeCta or positiveCta makes a tap on that button do nothing,
 * though its text is still shown.
 */
data class PendingRequest(
    override val id: String,
    @SerializedName("avatarUrl") private val avatarUrl: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") private val lastName: String?,
    @SerializedName("title") private val title: String,
    @SerializedName("subtitle") private val subtitle: String,
    @SerializedName("description") private val description: String?,
    @SerializedName("negativeCtaText") private val negativeCtaText: String,
    @SerializedName("positiveCtaText") private val positiveCtaText: String,
    @SerializedName("negativeCtaAccessibilityText") private val negativeCtaAccessibilityText: String?,
    @SerializedName("positiveCtaAccessibilityText") private val positiveCtaAccessibilityText: String?,
    @SerializedName("negativeCta") private val negativeCta: String?,
    @SerializedName("positiveCta") private val positiveCta: String?
) : SDUiComponent() {
    @Composable
    override fun Ui(modifier: Modifier) {
        // This scope follows the composition, so a chain still running is cancelled once this card
        // leaves composition.
        val scope = rememberCoroutineScope()
        val executor = actionExecutor(this)
        PendingRequestCard(
            avatarUrl = avatarUrl,
            firstName = firstName,
            lastName = lastName,
            title = title,
            subtitle = subtitle,
            description = description,
            negativeCtaText = negativeCtaText,
            positiveCtaText = positiveCtaText,
            modifier = modifier,
            onNegativeCtaClick = {
                if (negativeCta != null) {
                    // Hide the card while the action runs, then show it again. If any link in the
                    // chain fails, a generic error toast is shown.
                    scope.launch {
                        executor
                            .execute(
                                actionChain(
                                    hideComponent(id),
                                    action(negativeCta),
                                    showComponent(id)
                                ).onAnyLinkFailure(
                                    ShowToast.Error(R.string.ssg_generic_error_message)
                                )
                            )
                    }
                }
            },
            onPositiveCtaClick = {
                if (positiveCta != null) {
                    // Same hide, run, show order as the negative path, so both buttons behave
                    // alike on success and on failure.
                    scope.launch {
                        executor
                            .execute(
                                actionChain(
                                    hideComponent(id),
                                    action(positiveCta),
                                    showComponent(id)
                                ).onAnyLinkFailure(
                                    ShowToast.Error(R.string.ssg_generic_error_message)
                                )
                            )
                    }
                }
            }
        )
    }
}

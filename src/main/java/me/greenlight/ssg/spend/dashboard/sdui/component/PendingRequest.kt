/*
 * PendingRequest is a Gson-deserialized server-driven UI component that draws a request card with
 * an avatar, texts and a decline and approve button. Ui passes its fields to the stateless
 * PendingRequestCard and supplies the two click callbacks. On a tap, if the matching action string
 * is present, the callback launches a coroutine that runs an action chain: hideComponent for this
 * component's id, then the server action, then showComponent for the same id. A generic error
 * toast is attached to the chain through onAnyLinkFailure. The preview renders the card with
 * sample data.
 */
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.SideBySide
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Small
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

/**
 * The "negative" fields drive the decline button and the "positive" fields drive the approve
 * button. The two accessibility texts are declared but not read by the code here.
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
    /**
     * Maps negativeCtaText and positiveCtaText onto the card's decline and approve labels, so the
     * JSON names and the UI names differ.
     */
    @Composable
    override fun Ui(modifier: Modifier) {
        // The scope is bound to this composition, so Compose cancels any chain still running when
        // the component leaves the composition.
        val scope = rememberCoroutineScope()
        // The executor is read from the composition at this point, and both click lambdas capture
        // it.
        val executor = actionExecutor()
        PendingRequestCard(
            avatarUrl = avatarUrl,
            firstName = firstName,
            lastName = lastName,
            title = title,
            subtitle = subtitle,
            description = description,
            declineCtaText = negativeCtaText,
            approveCtaText = positiveCtaText,
            modifier = modifier,
            onDeclineClick = {
                if (negativeCta != null) {
                    // With a null negativeCta the decline button is still drawn, but tapping it
                    // does nothing. The chain order matters: showComponent comes last, after the
                    // action link.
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
            onApproveClick = {
                if (positiveCta != null) {
                    // Same flow as decline, using positiveCta. A null positiveCta leaves the
                    // approve button drawn but inert.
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

/**
 * Stateless card that holds no state of its own. All behaviour comes from the two callbacks, so it
 * can be reused outside the component.
 */
@Composable
internal fun PendingRequestCard(
    avatarUrl: String?,
    firstName: String?,
    lastName: String?,
    title: String,
    subtitle: String,
    description: String?,
    declineCtaText: String,
    approveCtaText: String,
    modifier: Modifier = Modifier,
    onDeclineClick: () -> Unit,
    onApproveClick: () -> Unit,
) {
    Element.Card.Elevated(
        modifier = modifier,
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The avatar header receives the URL together with the first and last names.
                Pattern.Content.Avatar.Detail.Sm.Start(
                    title = title,
                    subtitle = subtitle,
                    url = avatarUrl,
                    firstName = firstName,
                    lastName = lastName,
                )
                // A null or blank description skips both the spacer and the text. Without it, the
                // header is followed by only the single spacer above the buttons.
                if (!description.isNullOrBlank()) {
                    Element.Space.Vertical.Sm()
                    Element.Text.Body2( text = description)
                }
                // This spacer is drawn on every render, so there is always a gap between the
                // content and the buttons.
                Element.Space.Vertical.Sm()
                // Decline is placed in the start slot as an outlined button, and approve in the
                // end slot as a tertiary button.
                Component.ButtonGroup.SideBySide(
                    startButton = {
                        Element.Button.Outlined.Small(
                            text = declineCtaText,
                            onClick = onDeclineClick,
                        )
                    },
                    endButton = {
                        Element.Button.Tertiary.Small(
                            text = approveCtaText,
                            onClick = onApproveClick,
                        )
                    }
                )
            }
        },
    )
}

/**
 * The preview uses a long description to exercise the description branch, and passes no-op
 * callbacks.
 */
@Composable
@Preview(showBackground = true)
private fun PendingRequestCardPreview() {
    GLUiTheme {
        PendingRequestCard(
            title = "Title of the email",
            subtitle = "Some recipient",
            description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Ut dictum libero vitae fringilla facilisis. In sodales purus purus, eu feugiat nisl tristique ac. Donec justo eros, pretium scelerisque purus ut, blandit hendrerit odio. Pellentesque blandit consectetur urna.",
            avatarUrl = "",
            firstName = "Fname",
            lastName = "Lname",
            declineCtaText = "Cancel",
            approveCtaText = "Approve",
            onDeclineClick = {},
            onApproveClick = {},
        )
    }
}

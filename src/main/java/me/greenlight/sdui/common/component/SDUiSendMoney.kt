/*
 * Renders a server-driven row with an avatar, title and subtitle on one side and a small secondary
 * button on the other, and turns taps into action executions. Gson fills the fields from JSON
 * through their SerializedName keys. Ui gets the action executor from the composition, remembers a
 * coroutine scope and passes two click lambdas into the private SendMoney layout. Tapping the
 * content area runs contentCTA and tapping the button runs sendCTA, each launched in that scope.
 */
package me.greenlight.sdui.common.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.sdui.action.ActionExecutor
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Sm
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

/**
 * The JSON key "cta" fills sendCTA and "contentCta" fills contentCTA. The two actions are
 * separate, so the content tap and the button tap can lead to different places.
 */
data class SDUiSendMoney(
    override val id: String,
    @SerializedName(value = "title")
    private val title: String,
    @SerializedName(value = "subtitle")
    private val subtitle: String,
    @SerializedName(value = "avatarUrl")
    private val avatarUrl: String?,
    @SerializedName(value = "firstName")
    private val firstName: String?,
    @SerializedName(value = "lastName")
    private val lastName: String?,
    @SerializedName(value = "ctaText")
    private val ctaText: String,
    @SerializedName(value = "contentCta")
    private val contentCTA: String?,
    @SerializedName(value = "cta")
    private val sendCTA: String?,
    @SerializedName(value = "ctaAccessibilityLabel")
    private val ctaAccessibilityLabel: String?,
) : SDUiComponent() {

    companion object {
        const val Typename = "sendMoney"
        /**
         * Set on the clickable content area, so UI tests can find it and click it.
         */
        const val TestTagContent = "sendMoney:content"
    }

    @Composable
    override fun Ui(modifier: Modifier) {
        val actionExecutor = actionExecutor()
        // A remembered scope persists across recompositions and is cancelled when this component
        // leaves composition, which also cancels any execution still running.
        val coroutineScope = rememberCoroutineScope()
        SendMoney(
            title = title,
            subtitle = subtitle,
            ctaText = ctaText,
            onContentClick = {
                contentCTA?.let { cta ->
                    coroutineScope.launch { actionExecutor.execute(cta) }
                }
            },
            onCTAClick = {
                sendCTA?.let { cta ->
                    coroutineScope.launch { actionExecutor.execute(cta) }
                }
            },
            modifier = modifier,
            ctaAccessibilityLabel = ctaAccessibilityLabel,
            avatarUrl = avatarUrl,
            firstName = firstName,
            lastName = lastName,
        )
    }

    @Composable
    private fun SendMoney(
        title: String,
        subtitle: String,
        ctaText: String,
        onContentClick: () -> Unit,
        onCTAClick: () -> Unit,
        modifier: Modifier = Modifier, ctaAccessibilityLabel: String? = null,
        avatarUrl: String? = null,
        firstName: String? = null, lastName: String? = null,
    ) {
        // Only vertical padding is added, so horizontal insets come from the caller's modifier.
        Row(
            modifier
                .padding(
                    vertical = GLUiTheme.spacing.sm,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the content all the width left after the spacer and the button,
            // which keeps the button at its own size at the row's end.
            Pattern.Content.Avatar.Detail.Sm.Start(
                title = title,
                subtitle = subtitle,
                modifier = Modifier
                    .weight(1f)
                    .clickable(
                        onClick = onContentClick,
                    )
                    .testTag(TestTagContent),
                url = avatarUrl,
                firstName = firstName,
                lastName = lastName,
            )
            Element.Space.Horizontal.Sm()
            // A null ctaAccessibilityLabel is passed through as is to the button.
            Element.Button.Secondary.Small(
                text = ctaText,
                onClick = onCTAClick,
                accessibilityLabel = ctaAccessibilityLabel,
            )
        }
    }
}

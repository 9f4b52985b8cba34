package me.greenlight.safety.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import me.greenlight.sdui.action.ActionExecutor
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor

/**
 * cta is not displayed; clicking the dial icon hands it to the action executor.
 */
public data class SafetyContentWithInteractionSDUi(
    override val id: String,
    val headline: String,
    val headlineIcon: String?,
    val headlineIconTintColor: String?,
    val cta: String,
    val ctaIcon: String?,
    val ctaIconTintColor: String?,
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        val actionExecutor: ActionExecutor = this.actionExecutor()
        // Actions launched from this scope are cancelled once this component leaves the
        // composition.
        val scope = rememberCoroutineScope()
        SafetyContentWithInteraction(
            modifier = modifier,
            headline = headline,
            headlineIcon = headlineIcon,
            headlineIconTintColor = headlineIconTintColor,
            onDialIconClicked = { scope.launch { actionExecutor.execute(cta) } },
            ctaIcon = ctaIcon,
            ctaIconTintColor = ctaIconTintColor
        )
    }
}

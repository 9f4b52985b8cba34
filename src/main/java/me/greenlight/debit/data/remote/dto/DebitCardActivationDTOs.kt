/*
 * Draws one ActivationText item as Compose content for a bottom sheet. Its style field is matched
 * against each ActivationText.Style entry's value. The match then picks a padding modifier by
 * style family. The same match also selects which Element.Text composable renders the text with
 * that modifier.
 */
package me.greenlight.debit.data.remote.dto

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title1
import me.greenlight.ui.element.Title2
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

@ExcludeFromGeneratedCoverageReport
@Composable
fun ActivationText.AssembleComposableBottomSheet() {
    // Unknown style values fall back to Body1
    val style = ActivationText.Style.entries.find { it.value == this.style } ?: ActivationText.Style.Body1
    // Body styles get md horizontal padding plus sm bottom padding, while title styles get only
    // the horizontal padding. Because this when is an expression, a new Style entry fails
    // compilation until it is handled here.
    val baseModifier: Modifier = when (style) {
        ActivationText.Style.Body1, ActivationText.Style.Body2 ->
            Modifier
                .padding(horizontal = GLUiTheme.spacing.md, vertical = 0.dp)
                .padding(bottom = GLUiTheme.spacing.sm)
        ActivationText.Style.Title1, ActivationText.Style.Title2, ActivationText.Style.Title3, ActivationText.Style.Title4 ->
            Modifier
                .padding(horizontal = GLUiTheme.spacing.md, vertical = 0.dp)
    }
    // Each style maps to the Element.Text composable of the same name, using the modifier chosen
    // above.
    when (style) {
        ActivationText.Style.Body1 -> Element.Text.Body1(modifier = baseModifier, text = this.text)
        ActivationText.Style.Body2 -> Element.Text.Body2(modifier = baseModifier, text = this.text)
        ActivationText.Style.Title1 -> Element.Text.Title1(modifier = baseModifier, text = this.text)
        ActivationText.Style.Title2 -> Element.Text.Title2(modifier = baseModifier, text = this.text)
        ActivationText.Style.Title3 -> Element.Text.Title3(modifier = baseModifier, text = this.text)
        ActivationText.Style.Title4 -> Element.Text.Title4(modifier = baseModifier, text = this.text)
    }
}

/*
 * Renders the subtitle string, fixed at construction, as Body2 text whenever invoked as a
 * composable.
 */
package me.greenlight.ssg.save.goal.add

import androidx.compose.runtime.Composable

import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element

internal class SwitchSubtitleText(private val subtitle: String) {
    @Composable
    operator fun invoke() {
        Element.Text.Body2(
            text = subtitle,
        )
    }
}

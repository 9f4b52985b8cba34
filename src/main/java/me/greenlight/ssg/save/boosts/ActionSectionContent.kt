/*
 * Shows a boost action section as a centered title and a centered description, with Xs spacing
 * between them and Md spacing after.
 */
package me.greenlight.ssg.save.boosts

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xs

@Composable
internal fun ActionSectionContent(data: BoostDTO.DetailsResponse.ActionSection) {
    Element.Text.Title4(text = data.title, textAlign = TextAlign.Center)
    Element.Space.Vertical.Xs()
    Element.Text.Body2(text = data.description, textAlign = TextAlign.Center)
    Element.Space.Vertical.Md()
}

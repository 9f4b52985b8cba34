/*
 * Describes a server-driven banner card that Gson fills from JSON and that draws itself as a card
 * holding a row: left icon, text, then a right icon. Tapping the card runs the cta action and
 * tapping the right icon runs the dismissCta action, each through the shared action executor in a
 * coroutine.
 */
package me.greenlight.sdui.common.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.sdui.experience.resolveGLUiColor
import me.greenlight.ui.ColorPreviewTable
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.byName

/**
 * Field names map one-to-one to JSON keys; the two actions and both icon colors may be absent.
 */
data class SDUiBanner(
	override val id: String,
	@SerializedName("cardType") val cardType: String,
	@SerializedName("leftIcon") val leftIcon: String,
	@SerializedName("leftIconColor") val leftIconColor: String?,
	@SerializedName("text") val text: String,
	@SerializedName("rightIcon") val rightIcon: String,
	@SerializedName("rightIconColor") val rightIconColor: String?,
	@SerializedName("cta") val cta: String?,
	@SerializedName("dismissCta") val dismissCta: String?,
) : SDUiComponent() {
	companion object {
		/**
		 * Type name that identifies this component in the server payload.
		 */
		const val Typename = "sectionBanner"
	}

	@Composable
	override fun Ui(modifier: Modifier) {
		val actionExecutor = actionExecutor()
		val scope = rememberCoroutineScope()
		// The card style is looked up by name from cardType; a card tap with no cta does nothing.
		Element.Card.byName(cardType, modifier = modifier, onClick = {
			cta?.let {
				scope.launch { actionExecutor.execute(it) }
			}
		}) {
			Row(
				verticalAlignment = Alignment.CenterVertically,
				horizontalArrangement = Arrangement.Center,
			) {
				Icon.byName(leftIcon)
					.Sm(tint = resolveGLUiColor(leftIconColor.orEmpty()))
				Element.Space.Horizontal.Md()
				Element.Text.Title4(
					modifier = Modifier.weight(1f),
					text = text,
				)
				Element.Space.Horizontal.Sm()
				Icon.byName(rightIcon)
					.Sm(
						modifier = Modifier.clickable {
							dismissCta?.let {
								scope.launch { actionExecutor.execute(it) }
							}
						},
						tint = resolveGLUiColor(rightIconColor.orEmpty())
					)
			}
		}
	}
}

@Composable
private fun SDUiBannerPreview() {
    ColorPreviewTable.Vertical {
        // Preview with no actions or colors, so neither tap does anything.
        SDUiBanner("banner", "elevated", "ic_info_circle", null, "Banner", "ic_close", null, null, null).Ui(Modifier)
    }
}

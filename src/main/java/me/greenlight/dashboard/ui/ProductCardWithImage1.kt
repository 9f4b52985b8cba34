/*
 * Draws a row with the shared base product card on the left and a remote image on the right, both
 * vertically centred. The text fields and image settings are fixed at construction and rendered on
 * each invoke call.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.RemoteImage
import me.greenlight.ui.element.Sm

/**
 * Product card with image.
 */
internal class ProductCardWithImage1(

	val headlineIllustration: Illustration,
	val headline: String,
	val title: String,
	val subtitle: String,
	val imageUrl: String,
	val imageContentDescription: String
) {

	@Composable
	operator fun invoke(elevated: BoxScope) {
		Row(
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically,
		) {
			// weight(1f) gives the card whatever width remains after the spacer and the fixed 112
			// by 80 dp image are measured.
			ProductCard.BaseProductCard(
				headline = headline,
				headlineIllustration = headlineIllustration,
				title = title,
				subtitle = subtitle,
				modifier = Modifier.weight(1f)

			)


			Element.Space.Horizontal.Sm()

			RemoteImage(
				url = imageUrl,
				modifier = Modifier.size(width = 112.dp, height = 80.dp),
				contentScale = ContentScale.Fit,
				contentDescription = imageContentDescription,
			)
		}
	}
}

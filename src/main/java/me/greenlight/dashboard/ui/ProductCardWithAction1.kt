/*
 * Lays out a full-width column holding an illustrated small headline, a medium vertical gap, and a
 * small secondary button that runs the supplied click callback. Values come in through the
 * constructor and are drawn each time the instance is invoked from composable code.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Md
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start

/**
 * Product card content with an illustrated headline and a call-to-action button.
 */

internal class ProductCardWithAction1(

	val headline: String,
	val headlineIllustration: Illustration,
	val ctaText: String,
	private val onCtaClick: () -> Unit,
	val ctaAccessibilityLabel: String

) {
	@Composable
	operator fun invoke(elevated: BoxScope) {
		// Children default to start alignment; the button below overrides that for itself.
		Column(
			modifier = Modifier.fillMaxWidth(),
			verticalArrangement = Arrangement.SpaceBetween,
			horizontalAlignment = Alignment.Start,
		) {

			Pattern.Headline.Illustrated.Sm.Start(
				headline = headline,
				illustration = headlineIllustration,
				modifier = Modifier.fillMaxWidth(),
			)

			Element.Space.Vertical.Md()

			// wrapContentWidth keeps the button at its own width so the centring alignment can
			// place it mid-column.
			Element.Button.Secondary.Small(
				text = ctaText,
				onClick = onCtaClick,
				modifier = Modifier
					.wrapContentWidth()
					.align(Alignment.CenterHorizontally),
				accessibilityLabel = ctaAccessibilityLabel
			)
		}
	}

}

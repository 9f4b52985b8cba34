/*
 * Draws a row with an illustrated small headline and, when an icon is given, a small trailing icon
 * after a gap, all aligned to the top.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Sm
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start

/**
 * Product card content with an illustrated headline and an optional trailing icon.
 */
internal class ProductCardWithoutDetails1(

	val headline: String,
	val headlineIllustration: Illustration,
	val icon: Icon?

) {
	@Composable
	operator fun invoke(elevated: BoxScope) {
		Row(
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top
		) {

			// weight(1f) lets the headline take all width left after the optional spacer and icon.
			Pattern.Headline.Illustrated.Sm.Start(
				headline = headline,
				illustration = headlineIllustration,
				modifier = Modifier.weight(1f)
			)

			// With a null icon the spacer is skipped too, so no gap is left at the row's end.
			if (icon != null) {
				Element.Space.Horizontal.Sm()
				icon.Sm()
			}
		}
	}

}

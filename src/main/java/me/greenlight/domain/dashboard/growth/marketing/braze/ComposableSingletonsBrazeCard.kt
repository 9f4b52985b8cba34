/*
 * Holds four fixed composable lambdas that draw Braze cards with sample text, one image URL and
 * 16dp padding: two single-content cards tinted Teal100 and two carousel cards. Every callback
 * argument is an empty lambda.
 */
package me.greenlight.domain.dashboard.growth.marketing.braze

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import me.greenlight.ui.token.Teal100

// Sample Braze card content.
internal object `ComposableSingletons$BrazeCardKt` {

	/**
	 * Takes exactly the same arguments as lambda-2, so the two draw the same card.
	 */
	internal val `lambda-1`: @Composable () -> Unit = {
		BrazeSingleContentCard(
			"Download the Sproutly app on your child\u2019s device.",
			"https://upload.wikimedia.org/wikipedia/commons/thumb/a/af/Domesticated_indoor_cat_WI.jpg/221px-Domesticated_indoor_cat_WI.jpg",
			"",
			"Create their login",
			Teal100,
			Modifier.padding(16.dp),
		) {}
	}

	internal val `lambda-2`: @Composable () -> Unit = {
		BrazeSingleContentCard(
			"Download the Sproutly app on your child\u2019s device.",
			"https://upload.wikimedia.org/wikipedia/commons/thumb/a/af/Domesticated_indoor_cat_WI.jpg/221px-Domesticated_indoor_cat_WI.jpg",
			"",
			"Create their login",
			Teal100,
			Modifier.padding(16.dp),
		) {}
	}

	/**
	 * The title and body here are each several sentences, much longer than those in lambda-4.
	 */
	internal val `lambda-3`: @Composable () -> Unit = {
		BrazeCarouselContentCard(
			"This is Braze card. This is a long title. Another long title line",
			"Use bank account or debit card to fund your wallet. Use bank account or debit card to fund your wallet.",
			"https://upload.wikimedia.org/wikipedia/commons/thumb/a/af/Domesticated_indoor_cat_WI.jpg/221px-Domesticated_indoor_cat_WI.jpg",
			"",
			"Some long action",
			Modifier.padding(16.dp),
			{},
			{},
		)
	}

	/**
	 * Short-text counterpart to lambda-3. It keeps the same argument order, image URL and padding.
	 */
	internal val `lambda-4`: @Composable () -> Unit = {
		BrazeCarouselContentCard(
			"This is Braze card",
			"Use bank account or debit card to fund your wallet",
			"https://upload.wikimedia.org/wikipedia/commons/thumb/a/af/Domesticated_indoor_cat_WI.jpg/221px-Domesticated_indoor_cat_WI.jpg",
			"",
			"Do action",
			Modifier.padding(16.dp),
			{},
			{},
		)
	}
}

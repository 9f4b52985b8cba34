/*
 * Shared composable lambdas for funding sources previews. Several only call PreviewContainer. One
 * renders FundingSourcesScreen with a single trimmed section, no bottom sheets and empty
 * callbacks. Others wrap that lambda in Screen or draw an empty full-size Box.
 */
package me.greenlight.fundingsources.ui.landingpage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.Screen

/**
 * Because they are held in an object, each lambda is created once and the same instance is reused
 * at every call site and recomposition.
 */
object `ComposableSingletons$FundingSourcesScreenKt` {
	/**
	 * The content is empty, so the Box built in lambda_8 fills its space but draws nothing.
	 */
	internal val lambda_1: @Composable BoxScope.() -> Unit = {
	}

	internal val lambda_2: @Composable () -> Unit = {
		PreviewContainer()
	}

	internal val lambda_3: @Composable () -> Unit = {
		PreviewContainer()
	}

	internal val lambda_4: @Composable () -> Unit = {
		PreviewContainer()
	}

	internal val lambda_5: @Composable () -> Unit = {
		PreviewContainer()
	}

	// Preview state with the "other" section only, first section field cleared
	internal val lambda_6: @Composable () -> Unit = {
		FundingSourcesScreen(
			fundingSourcesState.copy(sections = listOf(otherFundingSourceSection.copy(null))),
			FundingSourcesViewModel.AddFundingSourceBottomSheetState.NotShown,
			FundingSourcesViewModel.PlaidReVerificationBottomSheetState.NotShown,
			FundingSourcesViewModel.PendingFundingSourceBottomSheetState.NotShown, {
				
			}, {
				
			}, {

			}, {

			}, {

			}, {

			}, {

			}, {

			}, {

			}, {

			}, {

			})
	}

	/**
	 * Hosts lambda_6 inside Screen. lambda_9 does exactly the same, so the two give identical
	 * output.
	 */
	internal val lambda_7: @Composable () -> Unit = {
		Screen(content = lambda_6)
	}

	internal val lambda_8: @Composable () -> Unit = {
		Box(
			Modifier.fillMaxSize(),
			content = lambda_1
		)
	}

	internal val lambda_9: @Composable () -> Unit = {
		Screen(content = lambda_6)
	}

	internal val lambda_10: @Composable () -> Unit = {
		PreviewContainer()
	}

	internal val lambda_11: @Composable () -> Unit = {
		PreviewContainer()
	}
}

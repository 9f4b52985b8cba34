/*
 * Renders FundingSourceDetailsScreen inside Screen using the view model's debitPreviewState and
 * five empty callbacks, so the screen shows without live data.
 */
package me.greenlight.fundingsources.ui.details

import androidx.compose.runtime.Composable
import me.greenlight.ui.Screen

@CorePreview
@Composable
private fun FundingSourceDetailsViewPreviewDebitCard() = Screen {
    FundingSourceDetailsScreen(FundingSourceDetailsViewModel.debitPreviewState,
                               { },
                               { },
                               { },
                               { },
                               { })
}

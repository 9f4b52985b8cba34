/*
 * Wraps the fixed funding sources rendering from FundingSourcesScreenLambda10 in Screen.
 */
package me.greenlight.fundingsources.ui.landingpage

import androidx.compose.runtime.Composable

import me.greenlight.ui.Screen

@Composable
internal fun FundingSourcesScreenLambda11() {
    Screen { FundingSourcesScreenLambda10() }
}

/*
 * Composes seven Surface calls in one Column, each given a GLUiTheme surface colour and its own
 * content lambda, from lambda_35 through lambda_41, with every child aligned to the top and start.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import me.greenlight.ui.token.GLUiTheme

// One Surface per theme surface colour, stacked in a column.
internal val lambda_42: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Surface(color = GLUiTheme.colors.screenSurface, content = lambda_35)

        Surface(color = GLUiTheme.colors.primarySurface, content = lambda_36)

        Surface(color = GLUiTheme.colors.secondarySurface, content = lambda_37)

        Surface(color = GLUiTheme.colors.positiveSurface, content = lambda_38)

        Surface(color = GLUiTheme.colors.negativeSurface, content = lambda_39)

        Surface(color = GLUiTheme.colors.warningSurface, content = lambda_40)

        // The order of the calls sets the on-screen order, so screenSurface comes first and
        // accentSurface comes last.
        Surface(color = GLUiTheme.colors.accentSurface, content = lambda_41)
    }
}

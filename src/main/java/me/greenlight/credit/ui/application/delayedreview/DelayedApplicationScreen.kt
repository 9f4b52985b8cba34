/*
 * Shows a full-screen notice that the credit application is waiting for review, with a close bar
 * on top, a check image, a centered title and description, and a full-width button near the
 * bottom. The close action and the button both call the same onNavigateUp callback, so the screen
 * has no navigation of its own. The composable never reads its view model, so creating it is the
 * only effect the view model has here.
 */
package me.greenlight.credit.ui.application.delayedreview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.credit.R
import me.greenlight.credit.compose.LocalViewModelFactory
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Title1
import me.greenlight.ui.element.Xl
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.token.GLUiTheme

@Composable
fun DelayedApplicationScreen(
    modifier: Modifier = Modifier,
    viewModel: DelayedApplicationViewModel = viewModel(factory = LocalViewModelFactory.current),
    onNavigateUp: () -> Unit
) {
    Scaffold(
        modifier = modifier,
        backgroundColor = GLUiTheme.colors.screenSurface,
        topBar = { Component.TopNavBar.Close.Base("", onNavigateUp) },
    ) {
        Column(
            modifier = Modifier.padding(it),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Element.Space.Vertical.Md()
            Image(
                painter = painterResource(id = R.drawable.credit_ic_congrats_check),
                contentDescription = null,
            )
            Element.Space.Vertical.Xl()
            Element.Text.Title1(
                text = stringResource(id = R.string.delayed_application_review_title),
                modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
                textAlign = TextAlign.Center,
            )
            Element.Space.Vertical.Lg()
            Element.Text.Body1(
                text = stringResource(id = R.string.delayed_application_review_description),
                modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
                textAlign = TextAlign.Center,
            )
            // A weighted spacer takes all leftover height, so the button sits near the bottom and
            // the text stays at the top. Without it the button would sit right under the
            // description.
            Spacer(modifier = Modifier.weight(1f))
            Element.Button.Primary.Full(
                text = stringResource(id = R.string.delayed_application_review_go_to_dashboard),
                onClick = onNavigateUp,
                modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md)
            )
            // Keeps a fixed gap between the button and the bottom edge.
            Element.Space.Vertical.Xxl()
        }
    }
}

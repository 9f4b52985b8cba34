/*
 * Draws a full-width loading view from a LoadingState, wrapped in a Screen. The view stacks an
 * optional close-button top bar, a body with a spinner and a title, and an optional extra-info
 * block with a button. The close button and the extra-info button both call the same navigateBack
 * callback. Each text comes from a nullable string resource id and becomes an empty string when
 * the id is null.
 */
package me.greenlight.fundingsources.ui.commons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import me.greenlight.fundingsources.R
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Infinite
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.token.GLUiTheme

@Composable
fun LoadingScreen(
    modifier: Modifier,
    loadingState: LoadingState,
    navigateBack: () -> Unit
) {
    Screen {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The bar appears only when showTopNavBar is true, and its title is blank, so it
            // offers just the close action.
            if (loadingState.showTopNavBar) {
                Component.TopNavBar.Close.Base(
                    title = "",
                    onCloseClick = navigateBack
                )
            }

            // Only the body gets the caller's modifier, with md padding on the start, top and end;
            // the outer Column builds its own fresh Modifier.
            LoadingScreenBody(
                modifier = modifier.padding(
                    start = GLUiTheme.spacing.md,
                    top = GLUiTheme.spacing.md,
                    end = GLUiTheme.spacing.md
                ),
                screenState = loadingState
            )

            // This block also receives navigateBack, so its settings button leads to the same
            // place as the close icon.
            LoadingScreenExtraInfo(
                screenState = loadingState,
                onBackToSettingClicked = navigateBack
            )
        }
    }
}

@Composable
fun LoadingScreenBody(
    modifier: Modifier,
    screenState: LoadingState
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Element.Space.Vertical.Xxl()

        // The spinner box is 100dp square, and because the padding comes after size, the sm start
        // and end padding shrinks the ring inside that box.
        Element.Progress.Circular.Infinite(
            modifier = Modifier
                .size(100.dp)
                .padding(
                    start = GLUiTheme.spacing.sm,
                    end = GLUiTheme.spacing.sm
                ),
            color = GLUiTheme.colors.tertiary,
            strokeWidth = 7.dp
        )

        Element.Space.Vertical.Md()

        // A null loadingTitle still draws an empty Title4 rather than skipping it, so the spacing
        // around it stays the same.
        Element.Text.Title4(
            text = screenState.loadingTitle?.let { stringResource(it) } ?: "",
            modifier = Modifier
                .padding(
                    start = GLUiTheme.spacing.sm,
                    end = GLUiTheme.spacing.sm
                )
                .alpha(0.7f)

        )

        Element.Space.Vertical.Xxl()
    }
}

@Composable
fun LoadingScreenExtraInfo(
    screenState: LoadingState,
    onBackToSettingClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole block is left out unless showMoreInfo is true; when it is shown, each of its three
    // resource fields is resolved or left blank.
    if (screenState.showMoreInfo) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The same modifier parameter is applied to the Column and to both texts, so any
            // modifier a caller passes takes effect at each of those levels.
            Element.Text.Title4(
                text = screenState.moreInfoTitle?.let { stringResource(it) } ?: "",
                modifier = modifier.padding(
                    start = GLUiTheme.spacing.sm,
                    end = GLUiTheme.spacing.sm
                ),
                textAlign = TextAlign.Center
            )

            Element.Space.Vertical.Sm()

            Element.Text.Body2(
                text = screenState.moreInfoDescription?.let { stringResource(it) } ?: "",
                modifier = modifier.padding(
                    start = GLUiTheme.spacing.sm,
                    end = GLUiTheme.spacing.sm
                ),
                textAlign = TextAlign.Center
            )

            Element.Space.Vertical.Md()

            // If moreInfoSettingButton is null, the button's label is blank, but a click still
            // calls onBackToSettingClicked.
            Element.Button.Secondary.Small(
                text = screenState.moreInfoSettingButton?.let { stringResource(it) } ?: "",
                onClick = onBackToSettingClicked
            )

            Element.Space.Vertical.Md()

        }

    }


}


/**
 * The preview turns the top bar on but sets showMoreInfo to false, so the extra-info strings it
 * supplies are not rendered.
 */
@PreviewLightDark
@Composable
private fun LoadingPreview() {
    GLUiTheme {
        LoadingScreen(
            modifier = Modifier,
            loadingState = LoadingState(
                showTopNavBar = true,
                loadingTitle = R.string.loading_loading_title,
                showMoreInfo = false,
                moreInfoTitle = R.string.commons_loading_title,
                moreInfoDescription = R.string.loading_more_info_description,
                moreInfoSettingButton = R.string.loading_more_info_setting_button,
            ),
            navigateBack = {}
        )
    }
}

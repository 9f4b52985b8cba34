package me.greenlight.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import me.greenlight.ui.R
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

private val CustomImageMaxSize = 32.dp

@Composable
private fun CustomImage(image: @Composable () -> Unit) {
    Box(
        modifier = Modifier.sizeIn(
            maxWidth = CustomImageMaxSize,
            maxHeight = CustomImageMaxSize
        ),
        contentAlignment = Alignment.CenterEnd,
    ) {
        image()
    }
}


@Composable
private fun BaseBackButtonTopNavBar(
    title: String,
    onBackClick: () -> Unit,
    backButtonOnClickLabel: String,
    backButtonEnabled: Boolean,
    modifier: Modifier = Modifier,
    endContent: (@Composable RowScope.() -> Unit)? = null
) {
    val backButtonContentDescription =
        stringResource(R.string.top_nav_bar_back_button_default_content_description)
    // clickable comes before padding in the arrow's modifier chain, so the padded area is part of
    // the touch target, not just the icon.
    TopNavBar(
        title = title,
        modifier = modifier,
        startComponent = {
            Icon.ArrowLeft.Sm(
                modifier = Modifier
                    .clickable(
                        onClick = onBackClick,
                        enabled = backButtonEnabled,
                        onClickLabel = backButtonOnClickLabel,
                        role = Role.Button
                    )
                    .semantics {
                        // Names the arrow for screen readers. The click label passed to clickable
                        // describes the action instead, so both are set.
                        contentDescription = backButtonContentDescription
                    }
                    .padding(GLUiTheme.spacing.md)
                    .testTag("glui:test-tag:top-nav-bar:back-button")
            )
        },
        endContent = endContent
    )
}

/**
 * Back-arrow variant with no end content. The click label defaults to a localized string read
 * during composition. backButtonEnabled = false keeps the arrow visible, but clickable ignores
 * taps.
 */
@Composable
fun Component.TopNavBar.Back.Base(
    title: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    backButtonOnClickLabel: String =
        stringResource(R.string.top_nav_bar_back_button_default_click_label),
    backButtonEnabled: Boolean = true
) {
    BaseBackButtonTopNavBar(
        title = title,
        onBackClick = onBackClick,
        backButtonEnabled = backButtonEnabled,
        backButtonOnClickLabel = backButtonOnClickLabel,
        modifier = modifier,
        endContent = {},
    )
}

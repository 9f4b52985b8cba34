/*
 * Renders a centred, full-width error block for a paged list. It shows a title, a description and
 * a caption, each looked up from string resources with defaults the caller can override, and then
 * a full-width secondary button that calls the caller's refresh callback. A preview shows it
 * inside GLUiTheme with a no-op callback.
 */
package me.greenlight.credit.ui.pagination

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.credit.R
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.Xs
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.token.GLUiTheme

@Composable
fun PaginationError(
    modifier: Modifier = Modifier,
    @StringRes title: Int = R.string.generic_error_title,
    @StringRes description: Int = R.string.pagination_error_subtitle,
    @StringRes caption: Int = R.string.pagination_error_caption,
    @StringRes retryButtonText: Int = R.string.refresh,
    onRefreshClick: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Element.Space.Vertical.Xxl()
        Element.Text.Title3(stringResource(id = title))
        Element.Space.Vertical.Xs()
        Element.Text.Description(
            stringResource(id = description)
        )
        Element.Text.Description(
            stringResource(id = caption)
        )
        Element.Space.Vertical.Md()
        // Only the button gets horizontal padding, taken from the theme spacing, so it is inset
        // while the texts above it get no padding here.
        Element.Button.Secondary.Full(
            stringResource(id = retryButtonText),
            onClick = onRefreshClick,
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md)
        )
        Element.Space.Vertical.Xxl()
    }
}

@Preview(
    name = "Paging Error",
)
@Composable
private fun PagingErrorPreview() {
    GLUiTheme {
        PaginationError(
            onRefreshClick = {},
        )
    }
}

/*
 * Compose helpers: one provides a content color to a subtree, one calls a load-more callback when
 * a lazy list reaches its end, and one wraps a screen in the theme and Screen for previews.
 */
package me.greenlight.credit.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import me.greenlight.ui.Screen
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.token.GLUiTheme

@Composable
internal fun OverrideColor(color: Color, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalContentColor provides color) {
        content()
    }
}

@Composable
internal fun LazyListState.OnBottomReached(
    loadMore: () -> Unit,
) {

    // Lets the effect call the newest loadMore without restarting when recomposition passes a new
    // lambda.
    val loadMoreState = rememberUpdatedState(loadMore)

    // True when the list is empty or its last item is visible
    val loadReached = remember {
        derivedStateOf {
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
            lastVisibleItem == null || lastVisibleItem.index == layoutInfo.totalItemsCount - 1
        }
    }

    // Keyed on the boolean, so loadMore runs once each time the end becomes reached, not on every
    // scroll frame; with 20 items it fires when index 19 appears, and again only after scrolling
    // away and back.
    LaunchedEffect(loadReached.value) {
        if (loadReached.value) loadMoreState.value()
    }
}

@Composable
internal fun CreditScreenPreview(creditScreen: @Composable () -> Unit) {
    GLUiTheme {
        Screen {
            creditScreen()
        }
    }
}

/*
 * Carries container padding values down the Compose tree through four static composition locals,
 * and applies padding to children through Modifier helpers. WithPadding sets those locals for its
 * content. The paddingIfNotContainer overloads all funnel into the five-argument version, which
 * skips padding when the child is a container after one render wrapper is unwrapped.
 */
package me.greenlight.sdui.component.standard.containers

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.SDUiRenderComponent

/**
 * Each defaults to 0.dp, so content outside any WithPadding reads zero padding. Because they are
 * static, a newly provided value recomposes the whole subtree.
 */
val LocalSDUiContainerHorizontalPadding = staticCompositionLocalOf { 0.dp }
val LocalSDUiTopPadding = staticCompositionLocalOf { 0.dp }
val LocalSDUiBottomPadding = staticCompositionLocalOf { 0.dp }
val LocalSDUiContainerInterElementPadding = staticCompositionLocalOf { 0.dp }

fun Modifier.paddingIfNotContainer(child: SDUiComponent, all: Dp): Modifier =
    paddingIfNotContainer(child, all, all)

/**
 * Horizontal fills start and end, and vertical fills top and bottom; for example, horizontal =
 * 8.dp gives 8.dp start and end with 0.dp top and bottom.
 */
fun Modifier.paddingIfNotContainer(
    child: SDUiComponent,
    horizontal: Dp = 0.dp,
    vertical: Dp = 0.dp
): Modifier = paddingIfNotContainer(child, horizontal, vertical, horizontal, vertical)

// Applies the padding only when the (unwrapped) child is not a container.
fun Modifier.paddingIfNotContainer(
    child: SDUiComponent,
    start: Dp = 0.dp,
    top: Dp = 0.dp,
    end: Dp = 0.dp,
    bottom: Dp = 0.dp
): Modifier =
    then(
        if (child.actual().isContainer()) {
            Modifier
        } else {
            Modifier
                .padding(start, top, end, bottom)
        }
    )

/**
 * Unwraps a single level only: if actual is itself a render component, it is returned as is.
 */
private fun SDUiComponent.actual(): SDUiComponent =
    if (this is SDUiRenderComponent) actual else this

/**
 * Every default re-reads the current local, so a nested call that overrides only top keeps the
 * outer values for the other three.
 */
@Composable
fun WithPadding(
    top: Dp = LocalSDUiTopPadding.current,
    bottom: Dp = LocalSDUiBottomPadding.current,
    horizontal: Dp = LocalSDUiContainerHorizontalPadding.current,
    interElement: Dp = LocalSDUiContainerInterElementPadding.current,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalSDUiContainerHorizontalPadding provides horizontal,
        LocalSDUiTopPadding provides top,
        LocalSDUiBottomPadding provides bottom,
        LocalSDUiContainerInterElementPadding provides interElement,
        content = content
    )
}

package me.greenlight.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The swipe to dismiss of the design system: material's, with the thresholds given as the
 * fraction of the width that a swipe in each direction must pass.
 */
typealias DismissValue = androidx.compose.material.DismissValue

typealias DismissDirection = androidx.compose.material.DismissDirection

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberDismissState(
    initialValue: DismissValue = DismissValue.Default,
    confirmStateChange: (DismissValue) -> Boolean = { true },
): DismissState = androidx.compose.material.rememberDismissState(initialValue, confirmStateChange)

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeToDismiss(
    state: DismissState,
    modifier: Modifier = Modifier,
    directions: Set<DismissDirection> = setOf(DismissDirection.EndToStart, DismissDirection.StartToEnd),
    dismissThresholds: (DismissDirection) -> Float,
    background: @Composable RowScope.() -> Unit,
    dismissContent: @Composable RowScope.() -> Unit,
) {
    androidx.compose.material.SwipeToDismiss(
        state = state,
        modifier = modifier,
        directions = directions,
        dismissThresholds = { FractionalThreshold(dismissThresholds(it)) },
        background = background,
        dismissContent = dismissContent,
    )
}

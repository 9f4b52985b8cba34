/*
 * Renders ProfilesBottomSheetScaffold with fixed sample inputs: previewProfiles wrapped in a
 * SafetyHubViewState, a themed background modifier, a remembered scaffold state, an empty list and
 * ProfilesBottomSheetScaffoldLambda1 as its padding-taking content. The callback arguments do
 * nothing, except the last, which always returns true.
 */
package me.greenlight.safety.profile.ui

import androidx.compose.foundation.background
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.safety.profile.hub.SafetyHubViewState
import me.greenlight.ui.token.GLUiTheme

internal val ProfilesBottomSheetScaffoldLambda2: @Composable () -> Unit = @Composable {
            val modifier = Modifier.background(GLUiTheme.colors.onSecondarySurfaceSubdued)
            val state = SafetyHubViewState(previewProfiles, true)
            // rememberBottomSheetScaffoldState keeps one scaffold state across recompositions, so
            // the sheet position is not reset each time this lambda recomposes.
            val bottomSheetState = rememberBottomSheetScaffoldState()
            // All arguments are passed positionally in declaration order
            ProfilesBottomSheetScaffold(
                420.dp,
                320.dp,
                { _, _ -> },
                ProfilesBottomSheetScaffoldLambda1,
                state,
                {},
                {},
                { _, _ -> },
                emptyList(),
                modifier,
                { _, _, _ -> },
                bottomSheetState,
                { _, _ -> },
                { true }
            )
        }

/*
 * Lays out inactive-feature containers in a Column padded on start, top and end by the theme's md
 * spacing, with no bottom padding. Family draws one container, while FamilyMember draws one per
 * list entry, in list order. Both pass the click callback and the String-keyed state getter and
 * setter unchanged to InactiveFeaturesContainer, so the caller owns that state.
 */
package me.greenlight.safety.profile.ui.inactivefeatures

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.token.GLUiTheme

/**
 * Empty object used only as a receiver for the composables below.
 */
object InactiveFeaturesView

@Composable
fun InactiveFeaturesView.Family(
    inactiveFeaturesDetails: InactiveFeaturesDetails,
    onInactiveContainerClick: (type: DeeplinkType, source: String, count: Int?) -> Unit,
    modifier: Modifier = Modifier,
    onInactiveContainerStateChange: (String, Boolean) -> Unit,
    getInactiveContainerState: (String) -> Boolean
){
    Column(modifier = modifier.padding(start = GLUiTheme.spacing.md, top = GLUiTheme.spacing.md, end = GLUiTheme.spacing.md)) {
        // The caller's modifier is applied twice, to the Column and to the container, so any
        // padding it holds is applied at both levels.
        InactiveFeaturesContainer(
            inactiveFeaturesDetails,
            onInactiveContainerClick,
            onInactiveContainerStateChange,
            getInactiveContainerState,
            modifier
        )
    }
}

@Composable
fun InactiveFeaturesView.FamilyMember(
    inactiveFeaturesDetails: List<InactiveFeaturesDetails>,
    onInactiveContainerClick: (type: DeeplinkType, source: String, count: Int?) -> Unit,
    modifier: Modifier = Modifier,
    onInactiveContainerStateChange: (String, Boolean) -> Unit,
    getInactiveContainerState: (String) -> Boolean
){

    Column(modifier = modifier.padding(start = GLUiTheme.spacing.md, top = GLUiTheme.spacing.md, end = GLUiTheme.spacing.md)){
        // An empty list still leaves a padded, empty Column.
        inactiveFeaturesDetails.forEach {
            InactiveFeaturesContainer(
                it,
                onInactiveContainerClick,
                onInactiveContainerStateChange,
                getInactiveContainerState,
                modifier
            )
        }
    }
}

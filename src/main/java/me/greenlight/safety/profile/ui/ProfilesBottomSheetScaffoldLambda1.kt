package me.greenlight.safety.profile.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Inactive-map content with fixed English copy and buttonType left as an empty string.
 */
internal val ProfilesBottomSheetScaffoldLambda1: @Composable (paddingValues: PaddingValues) -> Unit = @Composable { paddingValues ->
            InactiveMap(
                title = "Stay safe and connected",
                subtitle = "View family members on map by reactivating location sharing",
                ctaText = "Reactivate",
                buttonType = "",
            )
        }

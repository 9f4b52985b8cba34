package me.greenlight.safety.profile.ui

import androidx.compose.runtime.Composable

/**
 * Title-only variant: illustration, icon and icon tint are all null.
 */
internal val NotificationSectionTitleLambda1: @Composable () -> Unit = @Composable { NotificationSectionTitle(
            headline = "Features that need activation (1)",
            illustration = null,
            iconTintColor = null,
            icon = null
        ) }

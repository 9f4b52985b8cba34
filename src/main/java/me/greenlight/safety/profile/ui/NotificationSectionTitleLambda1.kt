package me.greenlight.safety.profile.ui

import androidx.compose.runtime.Composable

/**
 * Title-only variant: illustration, arrow and action link are all null.
 */
internal val NotificationSectionTitleLambda1: @Composable () -> Unit = @Composable { NotificationSectionTitle(
            title = "Features that need activation (1)",
            imageIllustration = null,
            arrowIconName = null,
            actionLink = null
        ) }

package me.greenlight.safety.profile.ui

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Illustration

/**
 * Adds the teal bell illustration while the icon and its tint stay null.
 */
internal val NotificationSectionTitleLambda2: @Composable () -> Unit = @Composable { NotificationSectionTitle(
            headline = "Features that need activation (1)",
            illustration = Illustration.BellTeal,
            iconTintColor = null,
            icon = null
        ) }

package me.greenlight.safety.profile.ui

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Illustration

/**
 * Sets all four slots, the only variant giving iconTintColor and icon.
 */
internal val NotificationSectionTitleLambda3: @Composable () -> Unit = @Composable { NotificationSectionTitle(
            headline = "Features that need activation (1)",
            illustration = Illustration.BellTeal,
            iconTintColor = "primary",
            icon = "ic_x"
        ) }

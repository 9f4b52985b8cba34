package me.greenlight.safety.profile.ui

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Illustration

/**
 * Sets all four slots, the only variant giving arrowIconName and actionLink.
 */
internal val NotificationSectionTitleLambda3: @Composable () -> Unit = @Composable { NotificationSectionTitle(
            title = "Features that need activation (1)",
            imageIllustration = Illustration.BellTeal,
            arrowIconName = "primary",
            actionLink = "ic_x"
        ) }

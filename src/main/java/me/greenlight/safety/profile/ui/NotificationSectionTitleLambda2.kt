package me.greenlight.safety.profile.ui

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Illustration

/**
 * Adds the teal bell illustration while the arrow and link stay null.
 */
internal val NotificationSectionTitleLambda2: @Composable () -> Unit = @Composable { NotificationSectionTitle(
            title = "Features that need activation (1)",
            imageIllustration = Illustration.BellTeal,
            arrowIconName = null,
            actionLink = null
        ) }

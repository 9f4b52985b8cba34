/*
 * Declares one feature toggle, off unless switched on, whose description says it gates dismissing
 * notification user actions by swiping.
 */
package me.greenlight.notifications

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

object NotificationsFeatureToggle {

    val enableNotificationDismissal = FeatureToggle(
        name = "jupiter.notifications.useraction.dismissal",
        description = "Allow ability to dismiss notification user actions in front end by swiping",
        defaultValue = false
    )
}

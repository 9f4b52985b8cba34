package com.drameza.upsells.sdui

import me.greenlight.sdui.data.model.SDUiAction

/**
 * The SDUI "dismissNotificationBanner" action: [upsellId] names the upsell banner to dismiss.
 */
data class UpsellBannerDismissalAction(
    override val id: String,
    val upsellId: String,
) : SDUiAction

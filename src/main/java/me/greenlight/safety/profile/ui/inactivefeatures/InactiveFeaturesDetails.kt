/*
 * Holds one container's heading, optional call-to-action, icon and deeplink, plus its items;
 * userId may be null.
 */
package me.greenlight.safety.profile.ui.inactivefeatures

import me.greenlight.ui.element.Icon

data class InactiveFeaturesDetails(
    val userId: Int?,
    val containerTitle: String,
    val ctaText: String? = null,
    val containerIcon: Icon? = null,
    val deeplink: String? = null,
    val itemList: List<InactiveFeatureItem>,
)

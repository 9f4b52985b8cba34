/*
 * Describes the two kinds of entries an inactive-features container can list: a reminder tied to a
 * named person, and an info row with an icon and a state string.
 */
package me.greenlight.safety.profile.ui.inactivefeatures

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.element.Icon

@ExcludeFromGeneratedCoverageReport
interface InactiveFeatureItem {

    /**
     * Only imageUrl is optional here; every other field, deeplink included, must be supplied.
     */
    @ExcludeFromGeneratedCoverageReport
    data class Remind(
        val id: Int,
        val title: String,
        val subTitle: String,
        val firstName: String,
        val imageUrl: String? = null,
        val ctaText: String,
        val deeplink: String,
    ) : InactiveFeatureItem


    @ExcludeFromGeneratedCoverageReport
    data class Info(
        val title: String,
        val icon: Icon = Icon.InfoCircle,
        val deeplink: String,
        val state: String,

    ) : InactiveFeatureItem


}

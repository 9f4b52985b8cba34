/*
 * Supplies the card delivery tracker screen's strings, image URL and error drawable, and chooses
 * the toolbar text by the signed-in user's role and the family's active child.
 */
package me.greenlight.debit.v1.tracker.utils

import javax.inject.Inject

import me.greenlight.debit.v1.R
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.refresh.family.FamilyManager

class CardDeliveryTrackerAssetProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val familyManager: FamilyManager,
    private val settings: Settings
) {
    fun getToolbarTitle(): String {
        // Children see a fixed title, while any other role gets a title formatted with the active
        // child's first name.
        return if (settings.userRole.isChild()) {
            resourceProvider.getString(R.string.debit_card_order_status_toolbar_child_title)
        } else {
            resourceProvider.getString(
                R.string.debit_card_order_status_toolbar_parent_title,
                familyManager.activeChild.firstName
            )
        }
    }

    /**
     * Turns a missing image URL into an empty string, so this method never returns null.
     */
    fun getActiveChildImageUrl() = familyManager.activeChild.imageUrl ?: ""

    fun getErrorTitle() = resourceProvider.getString(R.string.debit_card_order_status_error_title)
    fun getErrorSubtitle() = resourceProvider.getString(R.string.debit_card_order_status_error_subtitle)
    fun getErrorButtonText() = resourceProvider.getString(R.string.ok)

    /**
     * Returns a resource id, not a loaded drawable.
     */
    fun getErrorImageDrawableResId() = R.drawable.ic_error_alert_box_orange
}

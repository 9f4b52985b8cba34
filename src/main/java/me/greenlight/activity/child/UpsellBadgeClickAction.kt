/*
 * Binds fixed upsell badge details to a click callback, so a click with no arguments hands those
 * same details on.
 */
package me.greenlight.activity.child

internal class UpsellBadgeClickAction(
    private val onUpsellBadgeClick: (ChildTransactionsViewModel.UpsellBadgeDetails) -> Unit,
    private val upsellBadgeDetails: ChildTransactionsViewModel.UpsellBadgeDetails,
) : () -> Unit {
    override fun invoke() {
        onUpsellBadgeClick(upsellBadgeDetails)
    }
}

/*
 * Immutable screen state; its defaults give an empty screen with tiers hidden until content loads.
 */
package me.greenlight.referrals.promote

data class PromoteReferralsViewState(
    val title: String = "",
    val image: String = "",
    val tierVisibility: Boolean = false,
    val tiers: String = "",
    val footerText: String = "",
    val buttonText: String = "",
    val link: String = ""
)

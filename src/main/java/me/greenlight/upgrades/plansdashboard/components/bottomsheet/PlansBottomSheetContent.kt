/*
 * Holds one plan feature sheet's text and optional buttons; its title is the only field the
 * dashboard analytics logs.
 */
package me.greenlight.upgrades.plansdashboard.components.bottomsheet

data class PlansBottomSheetContent(
    val image: String?,
    val title: String,
    val subtitle: String,
    val description: String?,
    val primaryCta: SheetCta?,
    val secondaryCta: SheetCta?,
) {
    data class SheetCta(
        val text: String,
        val buttonType: String,
        val deeplink: String?,
        val icon: String?
    )
}

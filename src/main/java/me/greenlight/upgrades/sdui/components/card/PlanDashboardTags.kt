package me.greenlight.upgrades.sdui.components.card

/**
 * Badge type names of a plan card, as Element.Badge.byName reads them.
 */
object PlanDashboardTags {
    const val Info = "info"
}

/*
 * Part of the backend stand-in (Backend.kt): the family's pricing plan: plans, upgrades, downgrades, cancelling and pausing, upsell offers.
 */
package backend

fun planRoutes(families: Families): List<Route> = listOf(
    Route("GET", Regex("pricing-plans")) { _, _ -> Reply(200, families.gson.toJson(families.pricingPlans)) },
)

/*
 * Part of the backend stand-in (Backend.kt): campaigns, incentives, stories and the promo hub.
 */
package backend

fun campaignRoutes(families: Families): List<Route> = listOf()

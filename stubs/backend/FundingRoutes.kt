/*
 * Part of the backend stand-in (Backend.kt): funding sources, the parent wallet, auto-funding and direct deposit.
 */
package backend

fun fundingRoutes(families: Families): List<Route> = listOf()

/*
 * Part of the backend stand-in (Backend.kt): funding and transaction history and transaction details.
 */
package backend

fun activityRoutes(families: Families): List<Route> = listOf()

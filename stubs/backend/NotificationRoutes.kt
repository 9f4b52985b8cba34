/*
 * Part of the backend stand-in (Backend.kt): notifications, alert preferences and push actions.
 */
package backend

fun notificationRoutes(families: Families): List<Route> = listOf()

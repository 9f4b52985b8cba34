/*
 * Part of the backend stand-in (Backend.kt): gift codes and prepaid subscriptions.
 */
package backend

fun giftRoutes(families: Families): List<Route> = listOf()

/*
 * Part of the backend stand-in (Backend.kt): investing: accounts, profiles, instruments and quotes, orders, trade requests and documents.
 */
package backend

fun investRoutes(families: Families): List<Route> = listOf()

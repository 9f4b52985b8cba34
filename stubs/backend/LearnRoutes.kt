/*
 * Part of the backend stand-in (Backend.kt): Learn (Level Up)'s GraphQL API.
 */
package backend

fun learnRoutes(families: Families): List<Route> = listOf()

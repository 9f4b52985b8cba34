/*
 * Part of the backend stand-in (Backend.kt): allowances, chores and paid jobs.
 */
package backend

fun earnRoutes(families: Families): List<Route> = listOf()

/*
 * Part of the backend stand-in (Backend.kt): the family credit card: applications, the account, payments, statements and rewards.
 */
package backend

fun creditRoutes(families: Families): List<Route> = listOf()

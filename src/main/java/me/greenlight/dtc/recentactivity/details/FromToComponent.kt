/*
 * Holds a pair of people, each defaulting to an empty FromToPerson.
 */
package me.greenlight.dtc.recentactivity.details

data class FromToComponent(val first: FromToPerson = FromToPerson(), val second: FromToPerson = FromToPerson())

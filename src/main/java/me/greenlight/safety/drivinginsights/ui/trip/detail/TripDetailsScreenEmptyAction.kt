/*
 * Lambda that does nothing when called; Java sees its getter as getEmptyOnAction.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

@get:JvmName("getEmptyOnAction")
val EmptyOnAction = {}

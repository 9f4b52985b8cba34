/*
 * Empty marker type; TripCardViewState implements it as a history item.
 */
package me.greenlight.safety.drivinginsights.ui.tripcard

interface TripHistoryItem

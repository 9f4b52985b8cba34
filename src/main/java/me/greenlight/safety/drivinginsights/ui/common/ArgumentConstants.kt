/*
 * Top-level string constants naming keys for user, trip, referrer and campaign values.
 */
package me.greenlight.safety.drivinginsights.ui.common

const val ARG_USER_ID = "user_id"
const val ARG_TRIP_ID = "trip_id"
const val ARG_TRIP_TYPE = "trip_type"
const val ARG_TRIP = "trip"
const val ARG_REFERRER = "referrer"
const val ARG_CAMPAIGN_NAME = "promo_campaign_name"

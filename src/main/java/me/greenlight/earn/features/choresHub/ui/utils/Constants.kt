/*
 * Request paths for the chores backend: hub screen, status updates and suggestions.
 */
package me.greenlight.earn.features.choresHub.ui.utils

//constant
const val CHORES_HUB_BFF_ENDPOINT = "/v1/chores-bff/sdui/experience/chores?contextUserId="
const val CHORE_UPDATE_STATUS = "/v1/chores-bff/chores/{choreInstanceId}/set-status"
const val JOB_UPDATE_STATUS = "/v1/chores-bff/jobs/{jobInstanceId}/set-status"
const val SUGGESTED_CHORES_RECENT = "/v1/chores-bff/chores/suggestions"
const val SUGGESTED_CHORES_ALL = "/v1/chores-bff/chores/suggestions/all"

/*
 * Holds the request path for the notification hub dashboard experience.
 */
package me.greenlight.notifications.hub.utils

const val NOTIFICATION_HUB_SDUI_EXPERIENCE = "/v1/notification-bff/sdui/experience/notification-hub-dashboard"

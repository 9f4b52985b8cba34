/*
 * A sealed base type for notification settings data models, with no members of its own.
 */
package me.greenlight.app.refresh.parent.settings.appsettings

sealed class NotificationSettingsDataModel {
}

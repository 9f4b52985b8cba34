/*
 * Empty sealed base type for notification settings data models; it declares no members of its own.
 */
package me.greenlight.settings.parent.appsettings

sealed class NotificationSettingsDataModel

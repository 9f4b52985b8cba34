/*
 * Sealed data model type for app security settings; no subtypes here.
 */
package me.greenlight.app.refresh.parent.settings.security

sealed class AppSecuritySettingsDataModel

/*
 * Sealed root for child settings data models; it declares no members.
 */
package me.greenlight.app.refresh.child.settings

sealed class ChildSettingsDataModel

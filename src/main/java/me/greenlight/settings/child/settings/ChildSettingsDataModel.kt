/*
 * Sealed base type that declares no members of its own.
 */
package me.greenlight.settings.child.settings

sealed class ChildSettingsDataModel {
}

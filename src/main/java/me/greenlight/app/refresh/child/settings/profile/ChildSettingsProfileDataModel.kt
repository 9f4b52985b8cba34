/*
 * Sealed root for data models, with no members or subclasses here.
 */
package me.greenlight.app.refresh.child.settings.profile

sealed class ChildSettingsProfileDataModel

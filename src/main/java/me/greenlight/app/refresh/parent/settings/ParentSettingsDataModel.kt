/*
 * Declares an empty sealed base class for the parent settings data model.
 */
package me.greenlight.app.refresh.parent.settings

sealed class ParentSettingsDataModel

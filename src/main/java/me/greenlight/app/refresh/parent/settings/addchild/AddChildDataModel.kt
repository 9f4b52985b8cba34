/*
 * Declares an empty sealed base type for the add-child data models.
 */
package me.greenlight.app.refresh.parent.settings.addchild

sealed class AddChildDataModel

/*
 * Sealed root for the data models passed to the view's renderFromDataModel.
 */
package me.greenlight.app.refresh.parent.settings.profile

sealed class RefreshParentProfileDataModel

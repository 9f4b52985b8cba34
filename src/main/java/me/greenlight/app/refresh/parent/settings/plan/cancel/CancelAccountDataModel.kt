/*
 * Sealed base for data models on the cancel-account screen; this file declares no subtypes.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel

sealed class CancelAccountDataModel {
}

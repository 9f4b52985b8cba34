/*
 * Declares an empty internal lambda typed () -> Unit by inference.
 */
package me.greenlight.dashboard.ui

internal val NotificationPreview14Action = {
}

/*
 * Stores a DeactivationType in Settings as its constant name.
 */
package me.greenlight.onboarding.deactivated.model

import me.greenlight.platform.arch.settings.Settings

internal fun Settings.deactivationType(): DeactivationType? =
    deactivationTypeName?.let { DeactivationType.valueOf(it) }

internal fun Settings.setDeactivationType(type: DeactivationType) {
    deactivationTypeName = type.name
}

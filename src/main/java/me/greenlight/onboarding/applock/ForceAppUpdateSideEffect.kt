/*
 * Carries the store location that the fragment opens when the user asks to update.
 */
package me.greenlight.onboarding.applock

import me.greenlight.platform.refresh.util.ApplicationUtil

sealed class ForceAppUpdateSideEffect {
    data class OpenManufacturerStore(val manufacturerStoreInfo: ApplicationUtil.ManufacturerStoreInfo) : ForceAppUpdateSideEffect()
}

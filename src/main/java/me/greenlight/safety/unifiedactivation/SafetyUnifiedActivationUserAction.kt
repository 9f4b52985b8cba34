/*
 * A closed set of screen inputs, so a when over them can be exhaustive.
 */
package me.greenlight.safety.unifiedactivation

sealed interface SafetyUnifiedActivationUserAction {
    object ViewScreen : SafetyUnifiedActivationUserAction

    /**
     * Defaults to false when callers omit the flag.
     */
    data class CtaClicked(val isFirstAppOpen: Boolean = false) : SafetyUnifiedActivationUserAction

    object ELOTileCompleted : SafetyUnifiedActivationUserAction
}

/*
 * Lists the three inputs the upsell screen sends: the screen being viewed, the upgrade tap, and
 * the confirm tap.
 */
package me.greenlight.safety.upsell

sealed interface SafetyUpsellUserAction {
    object ViewScreen : SafetyUpsellUserAction
    object UpgradeToInfinityClicked : SafetyUpsellUserAction
    object ConfirmUpgradeClicked : SafetyUpsellUserAction
}

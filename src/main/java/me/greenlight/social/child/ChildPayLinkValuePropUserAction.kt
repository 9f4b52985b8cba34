/*
 * Taps the value prop screen reports: Maybe Later and Share Now.
 */
package me.greenlight.social.child

sealed class ChildPayLinkValuePropUserAction {
    object ClickMaybeLater : ChildPayLinkValuePropUserAction()
    object ClickShareNow : ChildPayLinkValuePropUserAction()
}

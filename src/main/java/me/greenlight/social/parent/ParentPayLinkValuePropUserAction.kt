/*
 * The two clicks this screen can send to its view model.
 */
package me.greenlight.social.parent

sealed class ParentPayLinkValuePropUserAction {
    object ClickGoToSettings: ParentPayLinkValuePropUserAction()
    object ClickMaybeLater: ParentPayLinkValuePropUserAction()
}

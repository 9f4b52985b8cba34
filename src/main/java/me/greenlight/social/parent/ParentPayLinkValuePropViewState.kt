/*
 * InitialState at the start, then one state for each clicked option, each a singleton object.
 */
package me.greenlight.social.parent

sealed class ParentPayLinkValuePropViewState {
    object InitialState: ParentPayLinkValuePropViewState()
    object GoToSettingsState: ParentPayLinkValuePropViewState()
    object MaybeLaterState: ParentPayLinkValuePropViewState()
}

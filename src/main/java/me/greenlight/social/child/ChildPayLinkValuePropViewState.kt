/*
 * The three screen states that the pay-link value-prop view model can emit.
 */
package me.greenlight.social.child

sealed class ChildPayLinkValuePropViewState {
    object InitialState : ChildPayLinkValuePropViewState()
    object MaybeLaterState : ChildPayLinkValuePropViewState()
    object ShareNowState : ChildPayLinkValuePropViewState()
}

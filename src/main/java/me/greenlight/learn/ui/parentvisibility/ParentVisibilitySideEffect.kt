/*
 * One-shot commands the view model emits: go back in the nested graph, or close the SDK.
 */
package me.greenlight.learn.ui.parentvisibility

sealed class ParentVisibilitySideEffect {
    object Back : ParentVisibilitySideEffect()
    object CloseSDK : ParentVisibilitySideEffect()
}

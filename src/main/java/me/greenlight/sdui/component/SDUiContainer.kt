/*
 * Component that holds child components, which flatUnwrap descends into.
 */
package me.greenlight.sdui.component

abstract class SDUiContainer : SDUiComponent() {
    abstract val children: List<SDUiComponent>
}

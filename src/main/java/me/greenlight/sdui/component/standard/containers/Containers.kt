/*
 * Counts any SDUiContainer as a container except CardContainer, which is treated like an ordinary
 * component.
 */
package me.greenlight.sdui.component.standard.containers

import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.SDUiContainer

fun SDUiComponent.isContainer(): Boolean =
    this is SDUiContainer && this !is CardContainer

/*
 * Public helpers toggle the Hidden tag that ComponentFilterInterceptor reads. Hiding sets the tag
 * to true through TagComponent, and showing clears it through ClearComponentTag; each is either
 * returned as an SDUiAction or executed directly on an ActionExecutor.
 */
@file:JvmName("ComponentFilterInterceptorKt")

package me.greenlight.sdui.data.assemble.intercept

import me.greenlight.sdui.action.ActionExecutor
import me.greenlight.sdui.action.internal.ClearComponentTag
import me.greenlight.sdui.action.internal.TagComponent
import me.greenlight.sdui.data.model.SDUiAction

public fun hideComponent(id: String): SDUiAction =
    TagComponent(id, ComponentFilterInterceptor.Hidden, true)

public fun showComponent(id: String): SDUiAction =
    ClearComponentTag(id, ComponentFilterInterceptor.Hidden)

public suspend fun ActionExecutor.hideComponent(id: String) {
    execute(TagComponent(id, ComponentFilterInterceptor.Hidden, true))
}

public suspend fun ActionExecutor.showComponent(id: String) {
    execute(ClearComponentTag(id, ComponentFilterInterceptor.Hidden))
}

@file:JvmName("ReloadComponentsActionKt")

package me.greenlight.sdui.action.internal

import me.greenlight.sdui.action.ActionExecutor

/**
 * Executes a [ReloadComponentsAction] for the given component ids.
 */
public suspend fun ActionExecutor.reloadComponents(ids: Array<String>): Unit = reloadComponents(ids.toList())

/**
 * Executes a [ReloadComponentsAction] for the given component ids.
 */
public suspend fun ActionExecutor.reloadComponents(ids: Collection<String>): Unit = execute(ReloadComponentsAction(ids.toList()))

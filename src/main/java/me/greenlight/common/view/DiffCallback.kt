package me.greenlight.common.view

/**
 * Diffs two lists by item equality: the same callback as [me.greenlight.platform.refresh.DiffCallback].
 */
typealias DiffCallback<T> = me.greenlight.platform.refresh.DiffCallback<T>

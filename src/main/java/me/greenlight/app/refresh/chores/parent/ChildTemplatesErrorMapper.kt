/*
 * Maps any failure while loading child templates to the templates error state.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

internal object ChildTemplatesErrorMapper: Function<Throwable, ParentChoresState> {
    override fun apply(t: Throwable) = ParentChoresState.ChildTemplates.Error(t)
}

/*
 * Wraps the loaded template list in the success state as is, so an empty list still counts as
 * success.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.Template

internal object ChildTemplatesSuccessMapper: Function<List<Template>, ParentChoresState.ChildTemplates.Success> {
    override fun apply(childTemplates: List<Template>) = ParentChoresState.ChildTemplates.Success(childTemplates)
}

/*
 * Wraps the template list returned after deleting standard chores in the success state, passing it
 * through as received.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.Template

internal object DeleteStandardChoresSuccessMapper : Function<List<Template>, ParentChoresState.StandardChoresDeleted.Success> {
    override fun apply(weeklyChores: List<Template>) = ParentChoresState.StandardChoresDeleted.Success(weeklyChores)
}

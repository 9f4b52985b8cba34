/*
 * Wraps the template list returned after deleting custom chores in the success state, passing it
 * through as received.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.Template

internal object DeleteCustomChoresSuccessMapper : Function<List<Template>, ParentChoresState.CustomChoresDeleted.Success> {
    override fun apply(weeklyChores: List<Template>) = ParentChoresState.CustomChoresDeleted.Success(weeklyChores)
}

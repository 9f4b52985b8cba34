/*
 * Ignores the response body and emits the single shared success object for one-time chore
 * deletion.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

import okhttp3.ResponseBody

internal object DeleteOneTimeChoreSuccessMapper : Function<ResponseBody, ParentChoresState.DeleteOneTimeChore.Success> {
    override fun apply(it: ResponseBody) = ParentChoresState.DeleteOneTimeChore.Success
}

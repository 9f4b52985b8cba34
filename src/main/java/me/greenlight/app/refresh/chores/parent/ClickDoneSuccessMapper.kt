/*
 * Wraps the raw response body of a done click in the success state without reading it.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

import okhttp3.ResponseBody

internal object ClickDoneSuccessMapper : Function<ResponseBody, ParentChoresState.DoneButtonClicked.Success> {
    override fun apply(response: ResponseBody) = ParentChoresState.DoneButtonClicked.Success(response)
}

/*
 * Coroutine exception handler that answers any uncaught throwable by pushing the resource-based
 * card unavailable error state through the view model's updateState. The throwable and the context
 * are not read.
 */
package me.greenlight.credit.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

public class CreditHomeViewModelOnEssentialRequestFailInlinedCoroutineExceptionHandler1(key: CoroutineExceptionHandler.Key, private val viewModel: CreditHomeViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
	public override fun handleException(context: CoroutineContext, exception: Throwable)  {
		viewModel.updateState(CreditHomeViewModelOnEssentialRequestFailErrorHandler11(viewModel))
	}
}

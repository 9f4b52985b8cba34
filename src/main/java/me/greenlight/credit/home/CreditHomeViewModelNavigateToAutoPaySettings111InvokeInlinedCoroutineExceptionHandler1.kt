/*
 * Coroutine context element that, once installed as the exception handler, passes every uncaught
 * throwable from its coroutine straight to the view model's emitError, and the context argument is
 * not read.
 */
package me.greenlight.credit.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

public class CreditHomeViewModelNavigateToAutoPaySettings111InvokeInlinedCoroutineExceptionHandler1(key: CoroutineExceptionHandler.Key, private val viewModel: CreditHomeViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
	public override fun handleException(context: CoroutineContext, exception: Throwable)  {
		viewModel.emitError(exception)
	}
}

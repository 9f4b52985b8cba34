/*
 * Lets a suspending lambda serve as a Mockito Answer: on each invocation it pulls the caller's
 * continuation from the raw arguments and starts the lambda with it, returning the lambda's result
 * or the coroutine suspension marker.
 */
package org.mockito.kotlin.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.mockito.internal.invocation.InterceptedInvocation
import org.mockito.invocation.InvocationOnMock
import org.mockito.stubbing.Answer

internal class SuspendableAnswer<T : Any?>(
  body: suspend (InvocationOnMock) -> T?
) : Answer<T?> {
  private val body = body
  // The continuation of the suspend call is passed as the last raw argument
  @Suppress("UNCHECKED_CAST")
  override fun answer(
    invocation: InvocationOnMock?
  ): T? {
    val args: Array<Any?> = (invocation as InterceptedInvocation).rawArguments
    val it : Continuation<T?> = args.last() as Continuation<T?>
    return body.startCoroutineUninterceptedOrReturn(invocation, it) as T?
  }
}

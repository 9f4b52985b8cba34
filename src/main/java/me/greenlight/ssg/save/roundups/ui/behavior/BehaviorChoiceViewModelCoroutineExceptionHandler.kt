/*
 * Acts as the coroutine exception handler for BehaviorChoiceViewModel's launches: it logs the
 * exception message at debug level and replaces the view model's UI state with Error, discarding
 * any loaded destinations.
 */
package me.greenlight.ssg.save.roundups.ui.behavior

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update
import me.greenlight.common.utils.GLLog

internal class BehaviorChoiceViewModelCoroutineExceptionHandler(
  key: CoroutineContext.Key<*>,
  private val model: BehaviorChoiceViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    // A null message is logged as the text "null".
    GLLog.d(TAG, exception.message.toString())
    model._uiState.update { BehaviorChoiceUiState.Error }
  }

  companion object {
    private const val TAG = "BehaviorChoiceViewModel"
  }
}

/*
 * Runs server-driven UI actions inside the coroutine context of a given scope, either singly or as
 * a resolved chain of links. A single action first matches built-in internal action types that
 * call the view model. Otherwise it goes to a registered handler with the exact same class, or to
 * the delegate orchestrator when none matches. A chain walks its links recursively, taking success
 * or failure branches, then runs the chain's failure action under a timeout. Every action outcome
 * is reduced to Result<Unit>, and exceptions other than cancellation are logged and turned into
 * failures.
 */
package me.greenlight.sdui.action

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import me.greenlight.sdui.SDUi
import me.greenlight.sdui.action.internal.ClearComponentTag
import me.greenlight.sdui.action.internal.ReloadComponentsAction
import me.greenlight.sdui.action.internal.ReloadExperienceAction
import me.greenlight.sdui.action.internal.ReloadExperienceSyncAction
import me.greenlight.sdui.action.internal.ShowToast
import me.greenlight.sdui.action.internal.TagComponent
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.data.model.SDUiActionChain
import me.greenlight.sdui.experience.SDUiViewModel
import me.greenlight.sdui.log.logd
import me.greenlight.sdui.log.loge

internal class LocalActionOrchestrator(
    private val viewModel: SDUiViewModel,
    private val handlers: List<ActionHandler<out SDUiAction>>,
    private val actionExecutionScope: CoroutineScope,
    private val delegate: ActionOrchestrator = SDUi.config.globalActionOrchestrator,
) : ActionOrchestrator {

    override suspend fun orchestrate(action: SDUiAction) {
        // The action runs under the scope's dispatcher and Job, so cancelling that scope cancels
        // the action.
        withContext(actionExecutionScope.coroutineContext) {
            when (action) {
                is SDUiActionChain.Resolved -> handleActionChain(action)
                else -> handleAction(action)
            }
        }
    }

    suspend fun handleActionChain(chain: SDUiActionChain.Resolved) {
        try {
            // Link failures come back as Result values, so this catch only sees exceptions that
            // escape the recursion itself.
            handleRecursively(chain.head, chain.onAnyLinkFailure)
        } catch (e: Exception) {
            loge("Action chain execution failed. Reason: ${e.message}")
        } finally {
            // The chain's failure action runs whenever it is set, once the chain has finished.
            if (chain.onFailure != null) {
                // NonCancellable lets the failure action run even when the chain ended because it
                // was cancelled.
                withContext(NonCancellable) {
                    logd("Chain has failure handler action: ${chain.onFailure}. Running it...")
                    // If the failure action takes longer than failureTimeout, withTimeout throws
                    // TimeoutCancellationException out of this finally block.
                    withTimeout(chain.failureTimeout) {
                        val result = handleAction(chain.onFailure)
                        if (result.isSuccess)
                            logd("Successfully executed chain failure handler")
                        result.exceptionOrNull()?.let {
                            loge("Couldn't execute chain failure handler. Reason: ${it.message}")
                        }
                        result
                    }
                }
            }
        }
    }

    private suspend fun handleRecursively(
        link: SDUiActionChain.Link.Resolved,
        onAnyLinkFailure: SDUiActionChain.Link.Resolved?
    ) {
        logd("Executing action chain link: ${link.action}")
        // handleAction turns every non-cancellation exception into a failed Result, so the
        // branching below sees each outcome.
        val result = handleAction(link.action)
        result.onSuccess {
            logd("Action executed successfully: ${link.action}")
            link.onSuccess?.let {
                logd("Action has success handler. Running it...")
                // The recursion depth equals the number of links on the path taken.
                handleRecursively(it, onAnyLinkFailure)
            } ?: logd("Action has no success handler")
        }
        result.onFailure {
            loge("Action executed with error. Action: ${link.action}, Reason: ${it.message}")
            // A link's own onFailure takes precedence; onAnyLinkFailure is passed down, so it
            // covers every later link other than itself, including links reached as failure handlers.
            val handler = link.onFailure ?: onAnyLinkFailure?.takeIf { it !== link }
            if (handler != null) {
                logd("Action has ${if (onAnyLinkFailure != null) "Any" else ""} failure handler. Running it...")
                // Example: link A fails with no onFailure and onAnyLinkFailure F set, so F runs.
                // If F then fails, F's own onFailure is used if it has one, otherwise nothing
                // runs.
                handleRecursively(handler, onAnyLinkFailure)
            } else {
                logd("Action has no failure handler")
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun handleAction(action: SDUiAction): Result<Unit> = try {
        when {
            action is ReloadExperienceAction -> {
                viewModel.refresh()
                Result.success(Unit)
            }
            // This case compares by equality and returns refreshSync's own Result, while the
            // refresh cases report success as soon as refresh returns.
            action == ReloadExperienceSyncAction -> viewModel.refreshSync()
            action is ReloadComponentsAction -> {
                viewModel.refresh()
                Result.success(Unit)
            }
            action is TagComponent -> {
                viewModel.tag(action.componentId, action.key, action.tag)
                Result.success(Unit)
            }
            action is ClearComponentTag -> {
                viewModel.clearTag(action.componentId, action.key)
                Result.success(Unit)
            }
            action is ShowToast -> {
                viewModel.showToast(action)
                Result.success(Unit)
            }
            else -> {
                // Matching is by exact runtime class, so a subclass of a handled action type finds
                // no handler here.
                val handler = findHandler(action)
                if (handler == null) {
                    // The delegate returns nothing, so success is reported unless it throws.
                    delegate.orchestrate(action)
                    Result.success(Unit)
                } else {
                    val result = handler.handle(action)
                    if (!result.isSuccess)
                        loge("error handling action $action. Reason: ${result.exceptionOrNull()?: "Unknown"}")
                    result
                }
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that it propagates instead of being turned into a failed
        // Result.
        throw e
    } catch (e: Exception) {
        loge("error handling action $action. Reason: ${e.message}")
        Result.failure(e)
    }

    /**
     * When several handlers share an actionClass, the first one in the list wins; the cast to
     * ActionHandler<SDUiAction> is unchecked.
     */
    private fun findHandler(action: SDUiAction) = handlers.firstOrNull {
        it.actionClass == action.javaClass
    } as? ActionHandler<SDUiAction>
}

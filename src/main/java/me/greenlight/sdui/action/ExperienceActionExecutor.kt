/*
 * Turns action ids and action chains into actions the orchestrator can run. A plain action or an
 * id lookup goes straight to the orchestrator. A chain is first resolved into a tree of Resolved
 * links in which every link holds a concrete SDUiAction, with string ids looked up in idToAction.
 * A missing id or a failed resolution is only logged through showError, and nothing is
 * orchestrated in that case.
 */
package me.greenlight.sdui.action

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.data.model.SDUiActionChain
import me.greenlight.sdui.log.loge

internal class ExperienceActionExecutor(
    private val orchestrator: ActionOrchestrator,
    private val idToAction: Map<String, SDUiAction>,
    private val actionChainFailureTimeout: Duration = 500.toDuration(DurationUnit.MILLISECONDS),
) : ActionExecutor {

    override suspend fun execute(actionId: String) {
        idToAction[actionId]?.let { action ->
            orchestrator.orchestrate(action)
        } ?: run {
            showError("Action $actionId cannot be found in the experience")
        }
    }

    override suspend fun execute(action: SDUiAction) {
        when {
            action is SDUiActionChain -> resolve(action).also { result ->
                result.onSuccess { orchestrator.orchestrate(it) }
                result.exceptionOrNull()?.let { error ->
                    showError("Couldn't resolve action chain. Reason: ${error.message}")
                }
            }

            else -> orchestrator.orchestrate(action)
        }
    }

    private fun resolve(chain: SDUiActionChain): Result<SDUiActionChain.Resolved> {
        // getOrElse is inline, so the return inside its lambda leaves resolve at once with the
        // first failure, and onAnyLinkFailure is then never resolved.
        val head = resolveRecursively(chain.head).getOrElse { error -> return Result.failure(error) }

        val anyFailure = chain.onAnyLinkFailure
            ?.let { resolveRecursively(it).getOrElse { error -> return Result.failure(error) } }

        // onFailure is passed through as it is, while head and onAnyLinkFailure are replaced by
        // their resolved trees.
        return Result.success(
            SDUiActionChain.Resolved(
                id = chain.id,
                head = head,
                onFailure = chain.onFailure,
                onAnyLinkFailure = anyFailure,
                failureTimeout = actionChainFailureTimeout,
            )
        )
    }

    /**
     * Resolves depth-first: first the link's own action, then its onSuccess subtree, then its
     * onFailure subtree. The first failure anywhere aborts the whole tree, so a missing id three
     * links down fails the entire chain.
     */
    private fun resolveRecursively(link: SDUiActionChain.Link): Result<SDUiActionChain.Link.Resolved> {
        val resolvedAction = link.action
            .resolveAction()
            .getOrElse { error -> return Result.failure(error) }

        val onSuccess = link.onSuccess?.let { resolveRecursively(it) }?.getOrElse { error -> return Result.failure(error) }
        val onFailure = link.onFailure?.let { resolveRecursively(it) }?.getOrElse { error -> return Result.failure(error) }

        return Result.success(
            SDUiActionChain.Link.Resolved(
                action = resolvedAction,
                onSuccess = onSuccess,
                onFailure = onFailure,
            )
        )
    }

    // A chain link holds either an inline action or the id of an action in the experience.
    private fun Any.resolveAction(): Result<SDUiAction> = when (this) {
        is SDUiAction -> Result.success(this)
        is String -> idToAction[this]?.let { Result.success(it) }
            ?: Result.failure(IllegalArgumentException("Action $this cannot be found in the experience"))

        else -> Result.failure(IllegalArgumentException("Unknown action type in the SDUiActionChain: $this"))
    }

    private fun showError(message: String) {
        loge(message)
    }

}

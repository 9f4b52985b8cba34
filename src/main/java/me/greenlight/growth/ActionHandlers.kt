package me.greenlight.growth

import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.SDUiAction

/**
 * Builds an [ActionHandler] for actions of type [A]; a failure thrown by [block] becomes a failed
 * Result.
 */
@Suppress("UNCHECKED_CAST")
internal inline fun <reified A : SDUiAction> createActionHandler(crossinline block: suspend (A) -> Unit): ActionHandler<A> =
    object : ActionHandler<A> {
        override val actionClass: Class<SDUiAction> = A::class.java as Class<SDUiAction>

        override suspend fun handle(action: A): Result<Unit> = runCatching { block(action) }
    }

package me.greenlight.sdui.action

/**
 * An extension function to support conversion from [Map] to [ActionHandlerRegistry]
 */
internal fun Map<Class<*>, ActionHandler<*>>.toActionHandlerRegistry(): ActionHandlerRegistry =
    ActionHandlerRegistry().also {
        // Map keys are unique, so this loop never trips the duplicate check. In plus, the map
        // addition has already kept other's handler.
        forEach { (actionClass, actionHandler) ->
            it.doRegister(actionClass, actionHandler)
        }
    }

/**
 * An extension function to support conversion from [Collection] to [ActionHandlerRegistry]
 */
internal fun Collection<ActionHandler<*>>.toActionHandlerRegistry(): ActionHandlerRegistry =
    ActionHandlerRegistry().also {
        // Two handlers with the same actionClass throw IllegalStateException on the second one.
        forEach { actionHandler ->
            it.doRegister(actionHandler.actionClass, actionHandler)
        }
    }

package me.greenlight.sdui.action

import me.greenlight.sdui.data.model.SDUiAction

/**
 * Holds the [ActionHandler]s keyed by their action class
 */
internal class ActionHandlerRegistry {

    /**
     * Keyed by exact class. Lookup does not walk superclasses, so a handler registered for a
     * parent action type is not returned for a subclass.
     */
    private val handlers: HashMap<Class<*>, ActionHandler<*>> = hashMapOf()

    /**
     * The map and collection conversions, and therefore plus, also go through this duplicate
     * check.
     */
    internal fun doRegister(actionClass: Class<*>, handler: ActionHandler<*>) {
        // Registering a class twice throws IllegalStateException; an existing handler is never
        // replaced here.
        check(!handlers.containsKey(actionClass)) {
            "Handler for ${actionClass.name} is already registered. Re-registering handlers is not allowed"
        }
        handlers[actionClass] = handler
    }

    /**
     * It registers an [ActionHandler] for a specific [Action]
     */
    @Suppress("UNCHECKED_CAST")
    fun <Action : SDUiAction> register(
        actionClass: Class<Action>,
        handler: ActionHandler<Action>,
    ): Unit = doRegister(actionClass, handler)

    /**
     * Alias of [register].
     */
    fun <Action : SDUiAction> set(
        actionClass: Class<Action>,
        handler: ActionHandler<Action>,
    ): Unit = register(actionClass, handler)

    /**
     * It retrieves an [ActionHandler] for a specific [Action]
     */
    @Suppress("UNCHECKED_CAST")
    fun <Action : SDUiAction> handlerFor(actionClass: Class<Action>): ActionHandler<Action>? =
        handlers[actionClass] as ActionHandler<Action>?

    /**
     * Alias for [handlerFor]
     */
    fun <Action : SDUiAction> get(
        actionClass: Class<Action>,
    ): ActionHandler<Action>? = handlerFor(actionClass)

    /**
     * Combines all the handlers of [this] and the handlers of [other].
     * For the same action class, the [ActionHandler] of [other] replaces the one of [this].
     */
    operator fun plus(other: ActionHandlerRegistry): ActionHandlerRegistry =
        (handlers + other.handlers).toActionHandlerRegistry()
}

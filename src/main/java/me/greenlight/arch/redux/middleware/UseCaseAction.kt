/*
 * Marker type that routes an action through UseCaseMiddleware's UseCase.
 */
package me.greenlight.arch.redux.middleware

import me.greenlight.arch.redux.Action

interface UseCaseAction : Action

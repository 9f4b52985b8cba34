/*
 * Marker type that NavigatorMiddleware recognizes and forwards to its Navigator.
 */
package me.greenlight.arch.redux.middleware

import me.greenlight.arch.redux.Action

interface NavigateAction : Action

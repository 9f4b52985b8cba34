/*
 * Declares an Action with no data or behavior of its own.
 */
package me.greenlight.arch.redux.middleware

import me.greenlight.arch.redux.Action

class DummyAction: Action

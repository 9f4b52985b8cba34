/*
 * Action carrying a Throwable; as a data class, equality compares the throwable.
 */
package me.greenlight.arch.core

data class ErrorAction(val throwable: Throwable): Action

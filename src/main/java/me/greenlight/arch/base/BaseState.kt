/*
 * Base for states, stamped with creation time in epoch milliseconds.
 */
package me.greenlight.arch.base

import java.util.Date

open class BaseState(val timestamp: Long = Date().time)

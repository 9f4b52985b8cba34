/*
 * A parameterless Throwable type with no message or cause set.
 */
package me.greenlight.platform.refresh

class ContentNotFoundException : Throwable()

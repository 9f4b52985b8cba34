/*
 * Callable that supplies a Class reference of unspecified type.
 */
package me.greenlight.safety.familylocationsharing.provider

interface FLSForegroundServiceClassProvider {
    operator fun invoke(): Class<*>
}

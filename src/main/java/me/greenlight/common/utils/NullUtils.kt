/*
 * Calls body with the arguments only if none is null. Otherwise it returns null.
 */
package me.greenlight.common.utils

fun <T, Q> onAllNotNull(vararg args: T, body: (Array<out T>) -> Q): Q? {
    return if (args.any { it == null }) {
        null
    } else {
        body(args)
    }
}

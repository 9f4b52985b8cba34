/*
 * Callable source of an address string that may be null.
 */
package me.greenlight.safety.familylocationsharing.provider

interface AddressProvider {
    operator fun invoke(): String?
}

/*
 * Contract for supplying an anonymous identifier string on request.
 */
package me.greenlight.platform.refresh

interface AnonymousIdProvider {
    fun retrieveAnonymousId(): String
}

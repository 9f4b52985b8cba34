/*
 * Gives the current token, or null, and refreshes it on demand.
 */
package me.greenlight.platform.foundation

import java.io.IOException

interface Authentication {
    fun token(): String?

    @Throws(IOException::class)
    fun refreshToken(): Result<String>
}

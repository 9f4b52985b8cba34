/*
 * Obtains tokens, reporting failure through Result or a thrown IOException.
 */
package me.greenlight.platform.foundation.authentication

import java.io.IOException

interface TokenProvider {
    @Throws(IOException::class)
    fun obtainToken(): Result<TokenInfo>
}

/*
 * Holds the current TokenInfo, which callers read, replace or clear.
 */
package me.greenlight.platform.authentication.v2

import me.greenlight.platform.foundation.authentication.TokenInfo

interface AccessTokenVault {
    fun tokenInfo(): TokenInfo?
    fun setTokenInfo(tokenInfo: TokenInfo)
    fun clear()
}

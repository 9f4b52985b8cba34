/*
 * Holds a serializable chat list, which stays empty when decoded input omits "chat".
 */
package com.drameza.copilot.data

import kotlinx.serialization.Serializable

@Serializable
class CoPilotResponse {
    val chat: List<Chat> = emptyList()
}

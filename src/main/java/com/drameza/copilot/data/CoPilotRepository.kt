/*
 * Injected pass-through to CoPilotAPI; it catches nothing, so request failures reach the caller.
 */
package com.drameza.copilot.data

import javax.inject.Inject

class CoPilotRepository @Inject constructor(
    val api: CoPilotAPI
){

    suspend fun getCoPilotTalk(coPilotQuery: CoPilotQuery): CoPilotResponse {
        return api.getCoPilotTalk(coPilotQuery)
    }
}

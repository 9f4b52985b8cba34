/*
 * Retrofit suspend call posting a CoPilotQuery body to copilot/invest.
 */
package com.drameza.copilot.data

import retrofit2.http.Body
import retrofit2.http.POST

interface CoPilotAPI {
    @POST("copilot/invest")
    suspend fun getCoPilotTalk(@Body coPilotQuery: CoPilotQuery): CoPilotResponse
}

/*
 * Retrofit endpoints at savings/roundup-settings. GET reads one card's settings through the cardId
 * query parameter, and PUT sends the request as its body and returns the updated settings.
 */
package me.greenlight.ssg.save.roundups.data.roundups

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface RoundUpsSettingsApi {

  @GET("savings/roundup-settings")
  suspend fun fetchRoundUpsSettings(
    @Query("cardId") cardId: Int
  ): RoundUpsSettingsData

  @PUT("savings/roundup-settings")
  suspend fun updateRoundUpsSettings(@Body body: UpdateRoundUpsRequestData): RoundUpsSettingsData

}

/*
 * Implements the settings repository by passing each call straight to the Retrofit API. It adds no
 * caching, mapping or error handling, so any exception thrown by the API reaches the caller
 * unchanged.
 */
package me.greenlight.ssg.save.roundups.data

import javax.inject.Inject

import me.greenlight.ssg.save.roundups.data.roundups.RoundUpsSettingsApi
import me.greenlight.ssg.save.roundups.data.roundups.RoundUpsSettingsData
import me.greenlight.ssg.save.roundups.data.roundups.UpdateRoundUpsRequestData

class RoundUpsSettingsRepositoryImpl @Inject constructor(
  private val api: RoundUpsSettingsApi
) : RoundUpsSettingsRepository {

  override suspend fun fetchRoundUpsSettings(cardId: Int): RoundUpsSettingsData {
    return api.fetchRoundUpsSettings(cardId)
  }

  override suspend fun updateRoundUpsSettings(requestData: UpdateRoundUpsRequestData): RoundUpsSettingsData {
    return api.updateRoundUpsSettings(requestData)
  }
}

/*
 * Defines how a card's round-ups settings are read and changed.
 */
package me.greenlight.ssg.save.roundups.data

import me.greenlight.ssg.save.roundups.data.roundups.RoundUpsSettingsData
import me.greenlight.ssg.save.roundups.data.roundups.UpdateRoundUpsRequestData

interface RoundUpsSettingsRepository {
  suspend fun fetchRoundUpsSettings(cardId: Int): RoundUpsSettingsData
  /**
   * Returns the settings as they stand after the update, not the request that was sent.
   */
  suspend fun updateRoundUpsSettings(requestData: UpdateRoundUpsRequestData): RoundUpsSettingsData
}

/*
 * Backs the spend policy contract with the injected API and uses the same preference name for both
 * the write and the read. The update sends that name with the boolean value, and the read fetches
 * the effective value and keeps only the first preference entry.
 */
package me.greenlight.platform.refresh.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.platform.core.data.spend.SpendPolicyApi
import me.greenlight.platform.core.data.spend.SpendPolicyPreference
import me.greenlight.platform.core.data.spend.UpdateSpendPolicyBody

class SpendPolicyRepositoryImpl @Inject constructor(
  private val api: SpendPolicyApi
) : SpendPolicyRepository {

  override fun updateSpendFlexPolicy(userId: String, value: Boolean): Completable {
    return api.updatePreference(
      userId,
      UpdateSpendPolicyBody(
        name = "spend_save_flexibility",
        value = value
      )
    )
  }

  override fun getEffectiveSpendFlexPolicy(userId: String): Flowable<SpendPolicyPreference> {
    return api.getEffectivePreferenceValue(userId, "spend_save_flexibility")
      .toFlowable()
      .map { it.preferences[0] }
  }
}

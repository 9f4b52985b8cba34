/*
 * Reads and writes a user's spend-flexibility policy: one call writes a boolean, the other streams
 * the effective preference.
 */
package me.greenlight.platform.refresh.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import me.greenlight.platform.core.data.spend.SpendPolicyPreference

interface SpendPolicyRepository {

  fun updateSpendFlexPolicy(userId: String, value: Boolean): Completable

  fun getEffectiveSpendFlexPolicy(userId: String): Flowable<SpendPolicyPreference>
}

/*
 * Works out whether a digital card is available for a card. It first reads a feature flag and asks
 * about card eligibility only when the flag is enabled. An error from either call becomes a
 * negative response, so the result is false rather than an error. The answer is emitted as a
 * Maybe.
 */
package me.greenlight.debit.v1.common

import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.debit.v1.CardRepository
import me.greenlight.platform.core.data.card.DigitalCardEligibilityResponse
import me.greenlight.platform.core.data.optimizely.FeaturesResponse
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.optimizely.OptimizelyManager
import me.greenlight.platform.refresh.repository.OptimizelyRepository

class DigitalCardServiceDataProvider @Inject constructor(
  private val familyManager: FamilyManager,
  private val cardRepository: CardRepository,
  private val optimizelyRepository: OptimizelyRepository
) {

  /**
   * Uses the card id of the family manager's currently active child.
   */
  fun isDigitalCardAvailable() = isDigitalCardAvailable(familyManager.activeChild.cardId)

  /**
   * Disabled flag short-circuits to false without calling the card repository.
   */
  fun isDigitalCardAvailable(cardId: Int) = digitalCardFeatureResponse().flatMap {
    if (it.isEnabled) {
      digitalCardEligibilityResponse(cardId).map {
        it.isDigitalCardEligible
      }
    } else {
      Single.just(false)
    }
  }.toMaybe()

  private fun digitalCardFeatureResponse(): Single<FeaturesResponse> {
    return optimizelyRepository.getFeature(OptimizelyManager.Feature.MARS_INSTANT_CARD_PROVISIONING).onErrorReturn {
      FeaturesResponse(
        false,
        "",
        emptyMap()
      )
    }
  }

  private fun digitalCardEligibilityResponse(cardId: Int): Single<DigitalCardEligibilityResponse> {
    return cardRepository.digitalCardEligibility(cardId).onErrorReturn {
      DigitalCardEligibilityResponse(
        false
      )
    }
  }

}

/*
 * Defines the closed set of immutable state and event payloads for the custom card flow, each a
 * subclass of one sealed parent. Data classes carry values and get structural equality and copy,
 * while the objects carry none and act as bare signals.
 */
package me.greenlight.debit.v1.customcard

import com.drameza.ui.dialog.DialogConfig
import java.math.BigDecimal
import me.greenlight.debit.v1.customcard.journey.model.JourneyProfile
import me.greenlight.debit.v1.customcard.model.CustomCardOrder
import me.greenlight.debit.v1.customcard.model.CustomCardVariation
import me.greenlight.platform.core.data.funding.CustomCardFundingSource
import me.greenlight.platform.refresh.ToastMessage

/**
 * Being sealed, all subtypes are declared here, so a when over this type can be exhaustive without
 * an else branch.
 */
sealed class CustomCardDataModel {
  data class CustomCardTransactionTotalDataModel(
    val total: BigDecimal,
    val hasSufficientBalanceToComplete: Boolean,
    val hasAtLeastOneCompleteOrder: Boolean
  ) : CustomCardDataModel()

  /**
   * fundingSource is nullable, so a preferred source may be absent while the flag still reports
   * whether more than one exists.
   */
  data class PreferredFundingSourceDataModel(
    val fundingSource: CustomCardFundingSource?,
    val hasMoreThanOneFundingSource: Boolean
  ) : CustomCardDataModel()

  data class LoadingDataModel(
    val isLoading: Boolean
  ) : CustomCardDataModel()

  data class CustomCardFundingSourcesDataModel(
    val fundingSources: List<CustomCardFundingSource>,
    val showFundingSources: Boolean = false
  ) : CustomCardDataModel()

  data class ShippingOptionsDataModel(
    val expeditedShippingCost: BigDecimal,
    val hasPaidForExpeditedShippingInLast24Hours: Boolean,
    val midTierShippingCost: BigDecimal,
    val midTierShippingDescription: String,
    val midTierShippingIsEnabled: Boolean,
    val isFreeExpeditedShippingEligible: Boolean
  ) : CustomCardDataModel()

  data class JourneyProfilesDataModel(
    val profiles: List<JourneyProfile>
  ) : CustomCardDataModel()

  data class CustomCardOrdersDataModel(
    val orders: List<CustomCardOrder>
  ) : CustomCardDataModel()

  data class DialogsDataModel(
    val dialogConfig: DialogConfig
  ) : CustomCardDataModel()

  /**
   * Both text and stringResID have defaults, so a caller may set either one; nothing here checks
   * that at least one is given.
   */
  data class ToastDataModel(
    val toastLevel: ToastMessage.Level,
    val text: String = "",
    val stringResID: Int = -1
  ) : CustomCardDataModel()

  data class MidTierShippingFlyUpDataModel(
    val shouldPresent: Boolean
  ) : CustomCardDataModel()

  /**
   * Objects are single shared instances with no fields, so any two uses are always equal.
   */
  object AddPhotoDataModel : CustomCardDataModel()

  object WebViewNavigationDataModel : CustomCardDataModel()

  data class SplashImageDataModel(
    val isUSB: Boolean
  ) : CustomCardDataModel()

  object MainLoadingComplete : CustomCardDataModel()

  /**
   * Use sites get a deprecation warning; the Pair holds a flag first and a variation second.
   */
  @Deprecated("Use CustomCardStandAloneFragment or CustomCardFlyUpFragment instead")
  data class CustomCardIntroDataModel(
    val newCardEligibleChildrenCount: Int,
    val customCardSplashUpdateFeatureDetails: Pair<Boolean, CustomCardVariation>,
    val isCustomCardImageUpdateEnabled: Boolean
  ) : CustomCardDataModel()
}

/*
 * Defines every state the custom card flow can report, as one sealed hierarchy built on BaseState.
 * Object members carry no data and serve as bare signals for clicks, progress and navigation. Data
 * class members carry what a consumer needs to act, such as eligible children, orders, promotions
 * or a dialog config. Because the class is sealed, a `when` expression over it must cover every
 * member, nested ShippingOptionClicked tiers included.
 */
package me.greenlight.debit.v1.customcard

import androidx.annotation.StringRes
import com.drameza.ui.dialog.DialogConfig
import me.greenlight.debit.v1.customcard.journey.model.JourneyProfile
import me.greenlight.debit.v1.customcard.model.CustomCardMode
import me.greenlight.debit.v1.customcard.model.CustomCardOrder
import me.greenlight.debit.v1.customcard.model.CustomCardTransaction
import me.greenlight.debit.v1.customcard.model.CustomCardVariation
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.card.CustomCardPromotion
import me.greenlight.platform.core.data.funding.CustomCardFundingSource
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.family.ActiveChild

public sealed class CustomCardState : BaseState() {
  /**
   * Objects are singletons, so every Next equals every other Next, while data class members
   * compare by their fields.
   */
  public object Next : CustomCardState()

  public data class AddPhotoStarted(val url: String) : CustomCardState()

  public object LearnMoreClicked : CustomCardState()

  public object DoneClicked : CustomCardState()

  public object OkayClicked : CustomCardState()

  public object Noop : CustomCardState()

  public object Loading : CustomCardState()

  /**
   * Callers that omit the later fields get no promotions, both flags false and the pair (false,
   * CONTROL) for the splash update details.
   */
  public data class CustomCardStarted(
    val confirmedCustomCardMode: CustomCardMode,
    val newCardEligibleChildren: List<ActiveChild>,
    val isPromotionAvailable: Boolean = false,
    val promotions: List<CustomCardPromotion> = listOf(),
    val customCardSplashUpdateFeatureDetails: Pair<Boolean, CustomCardVariation> = Pair(
      false,
      CustomCardVariation.CONTROL
    ),
    val isCustomCardImageUpdateEnabled: Boolean = false,
  ) : CustomCardState()

  /**
   * Shares the promotion defaults of CustomCardStarted, so promotions stay off unless passed.
   */
  public data class CardSelectorStarted(
    val transaction: CustomCardTransaction,
    val isPromotionAvailable: Boolean = false,
    val promotions: List<CustomCardPromotion> = listOf(),
  ) : CustomCardState()

  public data class CustomCardJourneyStarted(val journeyProfiles: List<JourneyProfile>) :
    CustomCardState()

  public object ConfirmingOrder : CustomCardState()

  public object ConfirmOrderError : CustomCardState()

  /**
   * Orders arrive as a mutable ArrayList, and the shipping option and fee are plain strings.
   */
  public data class OrderConfirmed(
    val completeOrders: ArrayList<CustomCardOrder>,
    val shippingOption: String,
    val shippingFee: String,
  ) : CustomCardState()

  public object OrderCanceled : CustomCardState()

  public object OrdersCanceled : CustomCardState()

  public object OrderUpdatedWithNewPhoto : CustomCardState()

  public object Navigated : CustomCardState()

  public object NavigateToCardSelector : CustomCardState()

  public object NavigateToAddPhoto : CustomCardState()

  public object NavigateToCustomCardImageSelector: CustomCardState()

  public data class ChoosePhotoClicked(val order: CustomCardOrder) : CustomCardState()

  public data class EditPhotoClicked(val order: CustomCardOrder) : CustomCardState()

  public object CompletedImageSelection : CustomCardState()

  /**
   * The back press carries a ready DialogConfig, so the consumer only displays it.
   */
  public data class CardSelectorBackPressClicked(val dialogConfig: DialogConfig) : CustomCardState()

  public data class NavigateToCustomCardJourney(val order: CustomCardOrder) : CustomCardState()

  public object PreferredFundingSourceClicked : CustomCardState()

  /**
   * Unlike PreferredFundingSourceClicked, this carries the chosen funding source.
   */
  public data class SelectedFundingSourceClicked(val fundingSource: CustomCardFundingSource) :
    CustomCardState()

  public data class ShowErrorDialog(val config: DialogConfig) : CustomCardState()

  /**
   * Either text or a string resource can be given; stringResID defaults to -1, which is not a
   * resource id.
   */
  public data class ShowToast(
    val toastLevel: ToastMessage.Level,
    val text: String = "",
    @StringRes val stringResID: Int = -1,
  ) : CustomCardState()

  /**
   * Each tier is also a CustomCardState, so a `when` can match the parent or each tier.
   */
  public sealed class ShippingOptionClicked : CustomCardState() {
    public object Expedited : ShippingOptionClicked()

    public object MidTier : ShippingOptionClicked()

    public object Standard : ShippingOptionClicked()
  }

  public object NavigateBack : CustomCardState()

  /**
   * The single flag is the only input for choosing the splash image.
   */
  public data class SetSplashImage(val isUSB: Boolean):CustomCardState()


}

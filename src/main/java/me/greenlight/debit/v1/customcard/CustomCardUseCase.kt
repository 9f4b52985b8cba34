/*
 * Turns each custom card screen action into a stream of screen states. It draws on the card
 * repository, funding sources, feature toggles, family data, settings and analytics. perform sends
 * every action to one handler. Most handlers emit a single state at once, while the network ones
 * first emit a progress state such as Loading or ConfirmingOrder and map failures to a dialog,
 * toast or fallback state, so those streams do not end in an error. Several handlers change the
 * CustomCardOrder objects carried by the action in place (image id, order hash, type, price,
 * completion flag), so later actions see those edits only when the caller passes the same
 * instances back.
 */
package me.greenlight.debit.v1.customcard

import com.drameza.ui.dialog.DialogConfig

import io.reactivex.Flowable
import io.reactivex.functions.Function4

import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.extensions.isWithinLastDays
import me.greenlight.common.extensions.toArrayList
import me.greenlight.common.extensions.wrapWithFlowable
import me.greenlight.debit.v1.CardRepository
import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.common.DebitFeatureToggles
import me.greenlight.debit.v1.common.DebitFeatureToggles.Companion.customCardMidTierShippingOption
import me.greenlight.debit.v1.common.DebitFeatureToggles.Companion.customCardSplashUpdate
import me.greenlight.debit.v1.customcard.CustomCardAction.CancelAddPhoto
import me.greenlight.debit.v1.customcard.CustomCardAction.ClickCancelOrders
import me.greenlight.debit.v1.customcard.CustomCardAction.ClickChoosePhoto
import me.greenlight.debit.v1.customcard.CustomCardAction.ClickConfirmOrder
import me.greenlight.debit.v1.customcard.CustomCardAction.ClickDone
import me.greenlight.debit.v1.customcard.CustomCardAction.ClickEditPhoto
import me.greenlight.debit.v1.customcard.CustomCardAction.ClickGetStarted
import me.greenlight.debit.v1.customcard.CustomCardAction.ClickJourney
import me.greenlight.debit.v1.customcard.CustomCardAction.ClickNoThanks
import me.greenlight.debit.v1.customcard.CustomCardAction.ClickOrderCancel
import me.greenlight.debit.v1.customcard.CustomCardAction.ClickPreferredFundingSource
import me.greenlight.debit.v1.customcard.CustomCardAction.ClickSelectFundingSource
import me.greenlight.debit.v1.customcard.CustomCardAction.ClickShippingOption
import me.greenlight.debit.v1.customcard.CustomCardAction.FetchSplashScreenImage
import me.greenlight.debit.v1.customcard.CustomCardAction.ImageSelectionComplete
import me.greenlight.debit.v1.customcard.CustomCardAction.StartAddPhoto
import me.greenlight.debit.v1.customcard.CustomCardAction.StartCardSelector
import me.greenlight.debit.v1.customcard.CustomCardAction.StartCustomCard
import me.greenlight.debit.v1.customcard.CustomCardAction.StartCustomCardJourney
import me.greenlight.debit.v1.customcard.CustomCardState.AddPhotoStarted
import me.greenlight.debit.v1.customcard.CustomCardState.CardSelectorBackPressClicked
import me.greenlight.debit.v1.customcard.CustomCardState.CardSelectorStarted
import me.greenlight.debit.v1.customcard.CustomCardState.ChoosePhotoClicked
import me.greenlight.debit.v1.customcard.CustomCardState.CompletedImageSelection
import me.greenlight.debit.v1.customcard.CustomCardState.ConfirmOrderError
import me.greenlight.debit.v1.customcard.CustomCardState.ConfirmingOrder
import me.greenlight.debit.v1.customcard.CustomCardState.CustomCardJourneyStarted
import me.greenlight.debit.v1.customcard.CustomCardState.DoneClicked
import me.greenlight.debit.v1.customcard.CustomCardState.EditPhotoClicked
import me.greenlight.debit.v1.customcard.CustomCardState.LearnMoreClicked
import me.greenlight.debit.v1.customcard.CustomCardState.Loading
import me.greenlight.debit.v1.customcard.CustomCardState.NavigateBack
import me.greenlight.debit.v1.customcard.CustomCardState.NavigateToAddPhoto
import me.greenlight.debit.v1.customcard.CustomCardState.NavigateToCardSelector
import me.greenlight.debit.v1.customcard.CustomCardState.NavigateToCustomCardImageSelector
import me.greenlight.debit.v1.customcard.CustomCardState.NavigateToCustomCardJourney
import me.greenlight.debit.v1.customcard.CustomCardState.OkayClicked
import me.greenlight.debit.v1.customcard.CustomCardState.OrderCanceled
import me.greenlight.debit.v1.customcard.CustomCardState.OrderConfirmed
import me.greenlight.debit.v1.customcard.CustomCardState.OrderUpdatedWithNewPhoto
import me.greenlight.debit.v1.customcard.CustomCardState.OrdersCanceled
import me.greenlight.debit.v1.customcard.CustomCardState.PreferredFundingSourceClicked
import me.greenlight.debit.v1.customcard.CustomCardState.SelectedFundingSourceClicked
import me.greenlight.debit.v1.customcard.CustomCardState.SetSplashImage
import me.greenlight.debit.v1.customcard.CustomCardState.ShippingOptionClicked
import me.greenlight.debit.v1.customcard.CustomCardState.ShowErrorDialog
import me.greenlight.debit.v1.customcard.CustomCardState.ShowToast
import me.greenlight.debit.v1.customcard.addphoto.update.utils.CustomCardLogger
import me.greenlight.debit.v1.customcard.flyup.CustomCardEvent
import me.greenlight.debit.v1.customcard.flyup.CustomCardPropertyKey
import me.greenlight.debit.v1.customcard.flyup.CustomCardPropertyValue
import me.greenlight.debit.v1.customcard.flyup.CustomCardPropertyValue.CARD_MANAGEMENT_HUB
import me.greenlight.debit.v1.customcard.flyup.CustomCardPropertyValue.POST_REGISTRATION
import me.greenlight.debit.v1.customcard.journey.model.CustomCardType.LICENSED
import me.greenlight.debit.v1.customcard.journey.model.CustomCardType.PERSONAL
import me.greenlight.debit.v1.customcard.journey.model.CustomCardType.UNKNOWN
import me.greenlight.debit.v1.customcard.journey.model.JourneyProfile
import me.greenlight.debit.v1.customcard.model.CustomCardMode
import me.greenlight.debit.v1.customcard.model.CustomCardMode.MULTI_CHILD
import me.greenlight.debit.v1.customcard.model.CustomCardMode.SINGLE_CHILD
import me.greenlight.debit.v1.customcard.model.CustomCardOrder
import me.greenlight.debit.v1.customcard.model.CustomCardShippingOption
import me.greenlight.debit.v1.customcard.model.CustomCardShippingOption.MidTier
import me.greenlight.debit.v1.customcard.model.CustomCardShippingOptions
import me.greenlight.debit.v1.customcard.model.CustomCardTransaction
import me.greenlight.debit.v1.customcard.model.CustomCardTransaction.Companion.DEFAULT
import me.greenlight.debit.v1.customcard.model.CustomCardVariation
import me.greenlight.debit.v1.customcard.utils.CustomCardDataProvider
import me.greenlight.debit.v1.customcard.utils.getCustomCardEligibleChildren
import me.greenlight.debit.v1.customcard.utils.hasSufficientBalance
import me.greenlight.debit.v1.customcard.utils.isCompletable
import me.greenlight.debit.v1.customcard.utils.CustomCardPricing
import me.greenlight.debit.v1.customcard.utils.resetImageIdAndOrderHash
import me.greenlight.debit.v1.customcard.utils.toJourney
import me.greenlight.debit.v1.customcard.utils.totalTransactionCost
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.card.CustomCardPromotion
import me.greenlight.platform.core.data.card.PromotionProvider
import me.greenlight.platform.core.data.card.PromotionState
import me.greenlight.platform.core.data.card.PromotionState.ACTIVE
import me.greenlight.platform.core.data.card.RefuseCustomCardRequest
import me.greenlight.platform.core.data.funding.CustomCardFundingSource
import me.greenlight.platform.core.data.movefunds.MoveFundsType
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult
import me.greenlight.platform.refresh.EnvironmentErrorMessage
import me.greenlight.platform.refresh.ToastMessage.Level
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.FundingRepository
import me.greenlight.platform.refresh.segment.SegmentEvent

/**
 * The class keeps no mutable fields of its own, so all flow state lives in the actions, the
 * objects they carry, settings and the family manager.
 */
class CustomCardUseCase @Inject constructor(
  private val schedulers: SchedulersProvider,
  private val fundingRepository: FundingRepository,
  private val cardRepository: CardRepository,
  private val featureToggleProvider: FeatureToggleProvider,
  private val familyManager: FamilyManager,
  private val settings: Settings,
  private val analytics: Analytics,
  private val toggles: DebitFeatureToggles,
  private val logger: CustomCardLogger,
  private val dataProvider: CustomCardDataProvider,
  private val environmentErrorMessage: EnvironmentErrorMessage
) : UseCase<CustomCardAction, CustomCardState> {

  /**
   * The when is used as an expression with no else branch, so it must cover every action. A new
   * action kind has to get a branch here before this compiles. Branches that only echo an action
   * return Flowable.just of the matching state and have no side effects.
   */
  override fun perform(action: CustomCardAction): Flowable<out CustomCardState> {
    return when (action) {
      is StartCustomCard -> {
        startCustomCard(action)
      }
      // This branch and the other branches without "is" match one object instance by equality
      // rather than by type.
      FetchSplashScreenImage -> {
        fetchSplashImage()
      }
      is ClickGetStarted -> {
        evaluateModeNavigation(action)
      }
      is ClickNoThanks -> {
        refuseCardUpgrade(action)
      }
      CustomCardAction.ClickCustomCardPressBack -> {
        logEventAndNavigateBack()
      }
      CustomCardAction.ClickLearnMore -> {
        Flowable.just(LearnMoreClicked)
      }
      is StartCardSelector -> {
        startCardSelector(action)
      }
      is ClickChoosePhoto -> {
        evaluateChoosePhotoNavigation(action)
      }
      is ClickEditPhoto -> {
        Flowable.just(EditPhotoClicked(action.order))
      }
      is ClickOrderCancel -> {
        cancelOrder(action)
      }
      ClickPreferredFundingSource -> {
        Flowable.just(PreferredFundingSourceClicked)
      }
      is ClickSelectFundingSource -> {
        Flowable.just(SelectedFundingSourceClicked(action.source))
      }
      is ClickShippingOption -> {
        handleClickShippingOption(action)
      }
      is ClickConfirmOrder -> {
        confirmOrder(action)
      }
      is ClickCancelOrders -> {
        cancelOrders(action)
      }
      CustomCardAction.ClickCardSelectorPressBack -> {
        showCancelDialog()
      }
      CustomCardAction.ClickOkay -> {
        handleClickOkay()
      }
      is StartAddPhoto -> {
        startAddPhoto(action)
      }
      CustomCardAction.Next -> {
        Flowable.just(CustomCardState.Next)
      }
      is ImageSelectionComplete -> {
        updateOrder(action)
      }
      is CancelAddPhoto -> {
        cancelAddPhoto(action)
      }
      ClickDone -> {
        Flowable.just(DoneClicked)
      }
      CustomCardAction.NavigateBack -> {
        Flowable.just(NavigateBack)
      }
      is StartCustomCardJourney -> {
        startCustomCardJourney(action)
      }
      is ClickJourney -> {
        navigateToJourney(action)
      }
      is CustomCardAction.Navigated -> {
        Flowable.just(CustomCardState.Navigated)
      }
      CustomCardAction.Noop -> {
        Flowable.just(CustomCardState.Noop)
      }
    }
  }

  /**
   * Emits Loading first, then one SetSplashImage. Its flag is true only when the returned
   * splashImage is non-empty and equals the fixed literal below. Any repository error becomes
   * SetSplashImage(false).
   */
  private fun fetchSplashImage(): Flowable<out CustomCardState> {
    return cardRepository.getCustomCardUrl()
        .subscribeOn(schedulers.io())
        .toFlowable()
        .flatMap<CustomCardState> {
          Flowable.just(
            SetSplashImage(it.splashImage.isNotNullOrEmpty() && it.splashImage.equals("usb"))
          )
        }
        .startWith(CustomCardState.Loading)
        .onErrorReturn { SetSplashImage(false) }
  }

  /**
   * Logs the splash view and records that the promo was seen before any network work starts. The
   * rest of the work depends on the licensed image toggle.
   */
  private fun startCustomCard(action: StartCustomCard): Flowable<out CustomCardState> {
    // The referrer tells analytics whether the splash was opened from the card management hub or
    // after registration.
    val referrer: String = if (action.isNavigatingFromCardManagementHub) {
      CARD_MANAGEMENT_HUB.value
    } else {
      POST_REGISTRATION.value
    }
    // The property key is lowercased with Locale.US, so its text is the same under locales with
    // special case rules, such as Turkish.
    analytics.logEvent(
      SegmentEvent.CUSTOM_CARD_SPLASH_PAGE_VIEWED.event,
      mapOf(CustomCardPropertyKey.REFERRER.key.lowercase(Locale.US) to referrer)
    )

    // This is stored as soon as the splash starts, whether or not the later calls succeed.
    settings.hasSeenCustomCardPromo(true)

    val unconfirmedCustomCardMode = action.unconfirmedCustomCardMode
    // With the licensed image toggle off, no promotions are requested and the flow continues with
    // an empty list and isPromotionAvailable false.
    return if (toggles.customCardLicensedImageIsEnabled) {
      cardRepository.getCustomCardPromotions()
          .toFlowable()
          .observeOn(schedulers.computation())
          .flatMap { response ->
            val promotions = response.promotions.filter {
              // Only ACTIVE and SOLD_OUT promotions are kept. A response holding only promotions
              // in other states therefore yields isPromotionAvailable false.
              it.state == PromotionState.ACTIVE || it.state == PromotionState.SOLD_OUT
            }
            val isPromotionAvailable = promotions.isNotEmpty()

            confirmEligibleChildrenAndCustomCardMode(
              unconfirmedCustomCardMode,
              isPromotionAvailable,
              promotions
            )
          }
          .onErrorResumeNext(
            confirmEligibleChildrenAndCustomCardMode(
              unconfirmedCustomCardMode,
              isPromotionAvailable = false,
              emptyList()
            )
          )
          .startWith(CustomCardState.Loading)
    } else {
      confirmEligibleChildrenAndCustomCardMode(unconfirmedCustomCardMode, false, listOf())
    }
  }

  /**
   * Works out the mode from the eligible children and, when a mode exists, reads the splash update
   * feature toggle to build CustomCardStarted.
   */
  private fun confirmEligibleChildrenAndCustomCardMode(
    unconfirmedCustomCardMode: CustomCardMode?,
    isPromotionAvailable: Boolean,
    promotions: List<CustomCardPromotion>
  ): Flowable<out CustomCardState> {
    // The eligible list's size decides the confirmed mode in getConfirmedCustomCardMode below.
    val eligibleChildren = familyManager.getCustomCardEligibleChildren(unconfirmedCustomCardMode)
    val confirmedCustomCardMode: CustomCardMode? =
      eligibleChildren.getConfirmedCustomCardMode()

    val customCardIsEnabled = toggles.customCardPromoImageUpdateIsEnabled
    // A null mode means no child is eligible, so an error dialog with the cards-ordered message is
    // emitted instead of the splash state.
    return if (confirmedCustomCardMode != null) {
      featureToggleProvider.provide(customCardSplashUpdate).wrapWithFlowable()
          .map { featureResponse ->
            val shouldShowNewSplashScreenImage = featureResponse.isEnabled
            // "variation_1" maps to VARIATION_ONE and "variation_2" to VARIATION_TWO. Any other
            // value, including null, falls back to CONTROL; for example, "variation_3" gives
            // CONTROL.
            val customCardVariation = when (featureResponse.variant) {
              "variation_1" -> CustomCardVariation.VARIATION_ONE
              "variation_2" -> CustomCardVariation.VARIATION_TWO
              else -> CustomCardVariation.CONTROL
            }

            // The bucketing event is logged only when a variant is present, so a response without
            // a variant sends no event.
            if (featureResponse.variant.isNotNullOrEmpty()) {
              analytics.logEvent(
                SegmentEvent.FS_USER_BUCKETED.event,
                mapOf(
                  "feature_key" to customCardSplashUpdate.name,
                  "variation_name" to featureResponse.variant
                )
              )
            }

            // If the toggle call fails, the onErrorReturnItem below still starts the flow, with
            // the new splash image off and the CONTROL variation.
            CustomCardState.CustomCardStarted(
              confirmedCustomCardMode,
              eligibleChildren,
              isPromotionAvailable,
              promotions,
              Pair(shouldShowNewSplashScreenImage, customCardVariation),
              customCardIsEnabled
            )
          }
          .onErrorReturnItem(
            CustomCardState.CustomCardStarted(
              confirmedCustomCardMode,
              eligibleChildren,
              isPromotionAvailable,
              promotions,
              Pair(false, CustomCardVariation.CONTROL),
              customCardIsEnabled
            )
          )
    } else {
      Flowable.just(
        ShowErrorDialog(DialogConfig(1, null, R.string.debit_custom_card_cards_ordered))
      )
    }
  }

  /**
   * Zero children gives null. Exactly one child is also made the family's active child before
   * SINGLE_CHILD is returned. Two or more give MULTI_CHILD and leave the active child unchanged.
   */
  private fun List<ActiveChild>.getConfirmedCustomCardMode(): CustomCardMode? {
    return when (this.count()) {
      0 -> null
      1 -> {
        familyManager.activeChild.setActiveChild(this.first())
        SINGLE_CHILD
      }
      else -> {
        MULTI_CHILD
      }
    }
  }

  /**
   * Goes to the card selector when a promotion exists or several children are involved. Only a
   * single child with no promotion skips straight to adding a photo.
   */
  private fun evaluateModeNavigation(action: ClickGetStarted): Flowable<out CustomCardState> =
    if (action.isPromotionAvailable || action.customCardMode == MULTI_CHILD) {
      Flowable.just(NavigateToCardSelector)
    } else {
      Flowable.just(NavigateToAddPhoto)
    }

  /**
   * Logs the NO_THANKS tap and sends the card id of every newly eligible child in the refusal
   * request. It shows Loading while the request runs and navigates back whether the request
   * succeeds or fails.
   */
  private fun refuseCardUpgrade(action: ClickNoThanks): Flowable<out CustomCardState> {
    logCTATappedEvent(CustomCardEvent.NO_THANKS.event)
    return cardRepository.refuseCardUpgrade(
      RefuseCustomCardRequest(
        action.newCardEligibleChildren.map { it.cardId }.toMutableList())
    )
        .toSingleDefault<CustomCardState>(NavigateBack)
        .onErrorReturn { NavigateBack }
        .toFlowable()
        .startWith(Loading)
  }

  /**
   * Builds the card selector state. An empty order list gives the generic error dialog. A
   * transaction that differs from DEFAULT is reused as it is, so the funding, pricing and shipping
   * lookups below run only for a transaction still equal to DEFAULT.
   */
  private fun startCardSelector(action: StartCardSelector): Flowable<out CustomCardState> {
    val customCardOrders: List<CustomCardOrder> = action.customCardOrders
    val customCardTransaction: CustomCardTransaction = action.customCardTransaction
    val promotions: List<CustomCardPromotion> = action.promotions
    val isPromotionAvailable = promotions.isNotEmpty()
    return when {
      customCardOrders.isEmpty() -> {
        Flowable.just(
          ShowErrorDialog(DialogConfig(1, null, R.string.oops_generic_error))
        )
      }
      customCardTransaction != DEFAULT -> {
        Flowable.just(
          CardSelectorStarted(customCardTransaction, isPromotionAvailable, promotions)
        )
      }
      else -> {
        // Reads the mid-tier shipping option from its feature toggle. A missing description
        // becomes an empty string and a missing cost becomes 0.0. Any toggle failure yields a
        // disabled MidTier with zero cost.
        val checkMidTierShippingOptionRequired = featureToggleProvider.provide(customCardMidTierShippingOption)
            .wrapWithFlowable()
            .subscribeOn(schedulers.io())
            .map { featureResponse: FeatureToggleResult ->

              val midTierShippingDescription =
                featureResponse.variables[CustomCardUseCase.midTierShippingDescription] as String? ?: ""
              // A cost variable of another type fails this cast. The onErrorReturn below then
              // turns that failure into the disabled zero-cost MidTier.
              val midTierShippingCost: Double =
                (featureResponse.variables[CustomCardUseCase.midTierShippingCost] as Double?) ?: 0.0

              if (featureResponse.variant.isNotNullOrEmpty()) {
                analytics.logEvent(
                  SegmentEvent.FS_USER_BUCKETED.event,
                  mapOf(
                    "feature_key" to customCardMidTierShippingOption.name,
                    "variation_name" to featureResponse.variant
                  )
                )
              }

              // The Double goes through its string form so the BigDecimal keeps the decimal as
              // written. For example, 4.99 becomes exactly 4.99, whereas BigDecimal(4.99) would
              // carry the double's binary expansion.
              MidTier(
                cost = BigDecimal(midTierShippingCost.toString()),
                description = midTierShippingDescription,
                isEnabled = featureResponse.isEnabled
              )
            }
            .onErrorReturn { MidTier(BigDecimal(0.00.toString()), "", false) }

        // A card id is passed to the funding lookup only when there is exactly one order. With two
        // or more orders the lookup gets null.
        val customCardId = if (action.customCardOrders.count() == 1) {
          action.customCardOrders[0].childCardId
        } else {
          null
        }
        val customCardPrice: BigDecimal = CustomCardPricing.CUSTOM_CARD.cost
        // The stored expedited date is checked with a one-day window. The result is carried in the
        // transaction and later decides the shipping amount sent on confirm.
        val hasPaidForExpeditedShippingInLast24Hours =
          settings.lastDateCustomCardExpedited.isWithinLastDays(1L)
        // A null source list and any lookup error both become an empty list, and an empty list
        // leaves no preferred source.
        val customCardFundingSources = fundingRepository.customCardFundingSources(
          cardId = customCardId, isRegistration = false
        )
            .subscribeOn(schedulers.io())
            .map { it.sources ?: emptyList() }
            .toFlowable()
            .onErrorReturn { emptyList() }
        // Sets the price on the same order objects in place, so the action's orders carry it
        // afterwards as well.
        val updatedCustomCardOrders = Flowable.just(customCardOrders)
            .subscribeOn(schedulers.computation())
            .map { orders ->
              orders.onEach { it.customCardPrice = customCardPrice }
            }

        // zip pairs the first item of each of the four sources and emits one CardSelectorStarted.
        // Any error from the combined stream becomes NavigateBack through the onErrorReturn below.
        Flowable.zip(
          customCardFundingSources,
          updatedCustomCardOrders,
          checkMidTierShippingOptionRequired,
          dataProvider.isEligibleForFreeExpeditedShipping(customCardOrders).toFlowable(),
          Function4<List<CustomCardFundingSource>, List<CustomCardOrder>, MidTier, Boolean, CustomCardState> {
              fundingSources, orders, midTier, isEligibleForFreeExpeditedShipping ->
            val shippingOptions = CustomCardShippingOptions(
              standard = CustomCardShippingOption.Standard(BigDecimal.ZERO),
              expedited = CustomCardShippingOption.Expedited(CustomCardPricing.EXPEDITED_SHIPPING.cost),
              midTier = midTier
            )

            // Only orders with a non-empty image id are charged. For example, with three orders of
            // which two have images and a card price of 10.00, this is 20.00, and standard
            // shipping adds zero.
            val costOfCompletedOrders: BigDecimal =
              customCardPrice.times(orders.filter { it.customCardImageId.length > 0 }.size.toBigDecimal())
            val totalCost = costOfCompletedOrders + shippingOptions.standard.cost

            // Sources without enough balance for that total are dropped before a preferred one is
            // chosen, so the preferred source is null when no source can pay.
            val eligibleFundingSources: List<CustomCardFundingSource> =
              fundingSources.filter { it.hasSufficientBalance(totalCost) }

            // Prefers the wallet, then a spend-anywhere source, then any source covering the total
            val defaultFundingSource: CustomCardFundingSource? =
              eligibleFundingSources.firstOrNull()
            // lastOrNull picks the last matching wallet source when several qualify. The
            // spend-anywhere lookup below works the same way.
            val walletFundingSource: CustomCardFundingSource? =
              eligibleFundingSources.lastOrNull { it.type == MoveFundsType.WALLET.type }
            val spendableFundingSource: CustomCardFundingSource? =
              eligibleFundingSources.lastOrNull { it.type == "spend_anywhere" }
            val preferredFundingSource: CustomCardFundingSource? =
              walletFundingSource ?: spendableFundingSource ?: defaultFundingSource

            // copy keeps every field of the incoming transaction that is not set here.
            val transaction = customCardTransaction.copy(
              customCardOrders = orders,
              fundingSources = fundingSources,
              preferredFundingSource = preferredFundingSource,
              customCardPrice = customCardPrice,
              shippingOptions = shippingOptions,
              hasPaidForExpeditedShippingInLast24Hours = hasPaidForExpeditedShippingInLast24Hours,
              isFreeExpeditedShippingEligible = isEligibleForFreeExpeditedShipping
            )
            CardSelectorStarted(transaction, isPromotionAvailable, promotions)
          }
        )
            .subscribeOn(schedulers.computation())
            .onErrorReturn { NavigateBack }
      }
    }
  }

  /**
   * With a promotion the user first picks a journey. Otherwise the photo picker opens directly for
   * that order.
   */
  private fun evaluateChoosePhotoNavigation(action: ClickChoosePhoto): Flowable<out CustomCardState> =
    if (action.isPromotionAvailable) {
      Flowable.just(NavigateToCustomCardJourney(action.order))
    } else {
      Flowable.just(ChoosePhotoClicked(action.order))
    }

  /**
   * The label sent to the logger differs from the option name for mid-tier, which is logged as
   * Preferred.
   */
  private fun handleClickShippingOption(action: ClickShippingOption): Flowable<out CustomCardState> {
    val shippingOption = when (action) {
      ClickShippingOption.Expedited -> "Expedited"
      ClickShippingOption.MidTier -> "Preferred"
      ClickShippingOption.Standard -> "Standard"
    }
    logger.logCardSelectorShippingOptionTapped(shippingOption)
    // Each clicked option maps to exactly one ShippingOptionClicked state.
    return when (action) {
      is ClickShippingOption.Standard -> Flowable.just(ShippingOptionClicked.Standard)
      is ClickShippingOption.Expedited -> Flowable.just(ShippingOptionClicked.Expedited)
      is ClickShippingOption.MidTier -> Flowable.just(ShippingOptionClicked.MidTier)
    }
  }

  /**
   * Confirms only completable orders. Before the request it emits ConfirmingOrder and an info
   * toast. On failure it emits ConfirmOrderError and then an error toast.
   */
  private fun confirmOrder(action: ClickConfirmOrder): Flowable<out CustomCardState> =
    action.transaction.let { transaction ->
      val orders: List<CustomCardOrder> =
        transaction.customCardOrders
            .filter { it.isCompletable() }
      val orderedCardIds = orders.map { it.childCardId }
      val preferredFundingSource: CustomCardFundingSource? =
        transaction.preferredFundingSource
      val totalCost: BigDecimal = transaction.totalTransactionCost()
      val selectedShippingOption: CustomCardShippingOption =
        transaction.selectedShippingOption

      // When expedited shipping was paid for within the last day, the shipping amount sent is the
      // expedited option's cost whatever option is selected. Otherwise it is the selected option's
      // cost.
      val cost = if (transaction.hasPaidForExpeditedShippingInLast24Hours) {
        transaction.shippingOptions.expedited.cost
      } else {
        selectedShippingOption.cost
      }

      // Without a preferred funding source, an empty type and the id -1 are sent.
      cardRepository.finishCustomCards(
        cardIds = orderedCardIds,
        fundingSourceType = preferredFundingSource?.type ?: "",
        fundingSourceId = preferredFundingSource?.id ?: -1,
        totalAmount = totalCost,
        shippingAmount = cost
      )
          .observeOn(schedulers.computation())
          .toSingle {
            // Because of observeOn, this success block runs on the computation scheduler. It marks
            // each family child whose card was ordered as PAID_IMAGE_PENDING_APPROVAL by replacing
            // that child's card with a copy.
            familyManager.activeParent.children
                .onEach {
                  if (orderedCardIds.contains(it.cardId)) {
                    it.card = it.card?.copy(customCard = it.card?.customCard?.copy(
                      state = me.greenlight.platform.core.data.card.CustomCardState.PAID_IMAGE_PENDING_APPROVAL
                    ))
                  }
                }
            // Only an expedited choice records the date. That date feeds
            // hasPaidForExpeditedShippingInLast24Hours the next time the selector builds a fresh
            // transaction.
            if (selectedShippingOption is CustomCardShippingOption.Expedited) {
              settings.setLastDateCustomCardExpeditedToNow()
            }
            // The filtered orders are marked complete in place and become OrderConfirmed's
            // completeOrders.
            orders.onEach {
              it.isComplete = true
            }.toArrayList()
          }
          .toFlowable()
          .flatMap {
            // The success toast is emitted first and OrderConfirmed follows 750 ms later on the
            // computation scheduler. Its shippingFee field receives the shipping cost computed
            // above.
            Flowable.just<CustomCardState>(ShowToast(Level.SUCCESS, stringResID = R.string.debit_custom_card_order_complete))
                .mergeWith(Flowable.just(
                  OrderConfirmed(
                    completeOrders = it,
                    shippingOption = when (selectedShippingOption) {
                      is CustomCardShippingOption.Standard -> STANDARD
                      is CustomCardShippingOption.Expedited -> EXPEDITED
                      is CustomCardShippingOption.MidTier -> PREFERRED
                    },
                    shippingFee = cost.toString()
                  )
                )
                    .delay(750L, TimeUnit.MILLISECONDS, schedulers.computation())
                )
          }
          .onErrorResumeNext(
            Flowable.just(
              ConfirmOrderError,
              ShowToast(Level.ERROR, stringResID = R.string.debit_custom_card_confirm_order_fail)
            )
          )
          .startWith(
            Flowable.just(
              ConfirmingOrder,
              ShowToast(Level.INFO, stringResID = R.string.debit_custom_card_confirm_order_start)
            )
          )
    }

  /**
   * Cancels one order on the server. On success the order's image id and hash are reset and its
   * type set to UNKNOWN. On failure the environment error message is shown in a dialog and the
   * order stays as it was.
   */
  private fun cancelOrder(action: ClickOrderCancel): Flowable<out CustomCardState> =
    action.order.let { order ->
      cardRepository.cancelCustomCards(listOf(order.childCardId))
          .subscribeOn(schedulers.io())
          .toSingle<CustomCardState> {
            order.resetImageIdAndOrderHash()
            order.customCardType = UNKNOWN
            OrderCanceled
          }
          .onErrorReturn {
            ShowErrorDialog(DialogConfig(1, null, environmentErrorMessage(it)))
          }
          .toFlowable()
    }

  /**
   * A failed request still reports OrdersCanceled. Only a successful request resets the orders'
   * image ids and hashes, and their types are not changed in either case.
   */
  private fun cancelOrders(action: ClickCancelOrders): Flowable<out CustomCardState> =
    action.orders.let { orders ->
      cardRepository.cancelCustomCards(orders.map { it.childCardId })
          .subscribeOn(schedulers.io())
          .toSingle<CustomCardState> {
            orders.onEach { it.resetImageIdAndOrderHash() }
            OrdersCanceled
          }
          .onErrorReturn { OrdersCanceled }
          .toFlowable()
    }

  /**
   * Only emits the two-button dialog config for leaving the card selector and makes no request.
   * The resources are, in order, the title, message, no label and yes label.
   */
  private fun showCancelDialog(): Flowable<out CustomCardState> {
    return Flowable.just(
      CardSelectorBackPressClicked(
        DialogConfig(
          2,
          R.string.debit_cancel_pending_order_title,
          R.string.debit_custom_card_cancel_message,
          R.string.debit_custom_card_no,
          R.string.debit_custom_card_yes
        )
      )
    )
  }

  /**
   * Logs the tap on the mid-tier shipping fly-up's okay button before emitting OkayClicked.
   */
  private fun handleClickOkay(): Flowable<out CustomCardState> {
    logger.logCardSelectorMidTierShippingOptionFlyUpOkayClicked()
    return Flowable.just(OkayClicked)
  }

  /**
   * Emits nothing when the add photo screen is already launched, so a repeated start does not open
   * it again.
   */
  private fun startAddPhoto(action: StartAddPhoto): Flowable<out CustomCardState> {
    return if (!action.isAddPhotoLaunched) {
      // An order that already has a hash only needs the order flow URL. Otherwise the card is
      // first started on the server to get a hash.
      if (action.order.orderHash.isNotEmpty()) {
        cardRepository.getCustomCardUrl()
            .subscribeOn(schedulers.io())
            .map {
              // A missing or empty URL becomes the generic error dialog. A repository error gives
              // the same dialog.
              if (it.orderFlowUrl.isNotNullOrEmpty()) {
                AddPhotoStarted(it.orderFlowUrl)
              } else {
                ShowErrorDialog(DialogConfig(1, null, R.string.oops_generic_error))
              }
            }
            .onErrorReturn { ShowErrorDialog(DialogConfig(1, null, R.string.oops_generic_error)) }
            .toFlowable()
      } else {
        cardRepository.startCustomCard(action.order.childCardId)
            .toFlowable()
            .subscribeOn(schedulers.io())
            .map {
              // The new hash is stored on the order before the URL check. It is therefore kept
              // even when the error dialog follows.
              action.order.orderHash = it.orderHash
              if (it.orderFlowUrl.isNotNullOrEmpty()) {
                AddPhotoStarted(it.orderFlowUrl)
              } else {
                ShowErrorDialog(DialogConfig(1, null, R.string.oops_generic_error))
              }
            }
            .onErrorReturn {
              ShowErrorDialog(DialogConfig(1, null, environmentErrorMessage(it)))
            }
      }
    } else Flowable.empty()
  }

  /**
   * The selected image id is stored on the order in every case, before the branch.
   */
  private fun updateOrder(action: ImageSelectionComplete): Flowable<out CustomCardState> {
    val order = action.order
    order.customCardImageId = action.imageId
    // For a rejected photo, the order is updated on the server after an info toast. Success marks
    // the order complete. Failure shows the exception's message or, when that is null, the
    // environment error message.
    return if (action.isResolvingRejectedPhoto) {
      cardRepository.updateCustomCardOrderWithNewPhoto(order.orderHash)
          .toSingle<CustomCardState> {
            order.isComplete = true
            OrderUpdatedWithNewPhoto
          }
          .onErrorReturn { throwable ->
            ShowToast(
              Level.ERROR, text = throwable.message ?: environmentErrorMessage(throwable)
            )
          }
          .toFlowable()
          .startWith(
            ShowToast(
              Level.INFO, stringResID = R.string.debit_custom_card_update_photo_start
            )
          )
    } else {
      // In any other case only the local selection is recorded and nothing is sent.
      Flowable.just(CompletedImageSelection)
    }
  }

  /**
   * The server cancel runs only when the order had no hash before this flow and no existing photo
   * is being edited. In every other case the screen just navigates back and the order is left as
   * it is.
   */
  private fun cancelAddPhoto(action: CancelAddPhoto): Flowable<out CustomCardState> {
    val order = action.order
    val isEditingExistingPhoto = action.isEditingExistingPhoto
    return if (!order.hasPreExistingOrderHash && !isEditingExistingPhoto) {
      cardRepository.cancelCustomCards(listOf(order.childCardId))
          .subscribeOn(schedulers.io())
          .toSingle<CustomCardState> {
            order.resetImageIdAndOrderHash()
            OrderCanceled
          }
          .onErrorReturn {
            ShowErrorDialog(DialogConfig(1, null, environmentErrorMessage(it)))
          }
          .toFlowable()
    } else {
      Flowable.just(NavigateBack)
    }
  }

  /**
   * The personal journey is always first in the list. It is followed by one journey per promotion,
   * in the promotions' order.
   */
  private fun startCustomCardJourney(action: StartCustomCardJourney): Flowable<out CustomCardState> =
    mutableListOf<JourneyProfile>().apply {
      add(
        JourneyProfile(
          PromotionProvider.GREENLIGHT,
          title = "Create my own",
          subtitle = "Choose lorem ipsum dolor sit amet, " +
              "consecrated advising elite, sed do",
          campaignImageUrl = "https://media.istockphoto.com/photos/cartoon-character-flys-through-the-air-on-top-of-a-rocket-picture-id1311329333",
          customCardType = PERSONAL,
          state = ACTIVE
        )
      )
      // Every promotion is converted with the same title and subtitle.
      addAll(
        action.promotions
            .map {
              it.toJourney(
                title = "Get a limited edition card",
                subtitle = "Choose lorem ipsum dolor sit amet, consecrated advising elite, sed do"
              )
            }
      )
    }
        .let { journeys ->
          Flowable.just(
            CustomCardJourneyStarted(journeys)
          )
        }

  /**
   * The chosen type is stored on the order before navigating, so later steps read it from the
   * order.
   */
  private fun navigateToJourney(action: ClickJourney): Flowable<out CustomCardState> {
    val order = action.order
    order.customCardType = action.customCardType

    return when (action.customCardType) {
      // PERSONAL and UNKNOWN both lead to the photo flow.
      PERSONAL, UNKNOWN -> {
        Flowable.just(NavigateToAddPhoto)
      }
      // LICENSED sets the order's image id and hash, then opens the image selector instead of the
      // photo flow.
      LICENSED -> {
        order.customCardImageId = "someId"
        order.orderHash = "someHash"
        Flowable.just(NavigateToCustomCardImageSelector)
      }
    }
  }

  /**
   * Logs the EXIT tap before emitting NavigateBack.
   */
  private fun logEventAndNavigateBack(): Flowable<out CustomCardState> {
    logCTATappedEvent(CustomCardEvent.EXIT.event)
    return Flowable.just(NavigateBack)
  }

  /**
   * Every CTA event carries the splash page name and the product value. Only the user action
   * changes between calls.
   */
  private fun logCTATappedEvent(actionClickedName: String) {
    analytics.logEvent(
      SegmentEvent.CTA_TAPPED.event,
      mapOf(
        CustomCardPropertyKey.NAME.key to CustomCardPropertyValue.SPLASH_PAGE.value,
        CustomCardPropertyKey.PRODUCT.key to CustomCardPropertyValue.PRODUCT.value,
        CustomCardPropertyKey.USER_ACTION.key to actionClickedName
      )
    )
  }

  /**
   * The first two constants are the variable keys read from the mid-tier feature toggle. The other
   * three are the shippingOption values sent in OrderConfirmed.
   */
  companion object {
    private const val midTierShippingCost = "mid_tier_shipping_cost"
    private const val midTierShippingDescription = "mid_tier_shipping_description"
    private const val EXPEDITED = "expedited"
    private const val PREFERRED = "preferred"
    private const val STANDARD = "standard"
  }
}

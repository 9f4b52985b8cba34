/*
 * Folds each CustomCardState into the previous CustomCardUiModel and returns either that model or
 * a copy with changed fields. As a side effect it pushes view data models into the model's
 * subjects. Plain values such as flags, promotions and the transaction are kept in fields. Display
 * updates go out through subjects, which the presenter renders. Totals are recomputed from the
 * transaction helpers whenever the shipping option, funding source or card selection changes. Any
 * other state returns the model unchanged.
 */
package me.greenlight.debit.v1.customcard

import io.reactivex.functions.BiFunction
import me.greenlight.debit.v1.customcard.CustomCardDataModel.*
import me.greenlight.debit.v1.customcard.CustomCardState.*
import me.greenlight.debit.v1.customcard.CustomCardState.ShippingOptionClicked.*
import me.greenlight.debit.v1.customcard.utils.hasAtLeastOneCompletableOrder
import me.greenlight.debit.v1.customcard.utils.hasMoreThanOneFundingSource
import me.greenlight.debit.v1.customcard.utils.hasSufficientBalanceToComplete
import me.greenlight.debit.v1.customcard.utils.totalTransactionCost

class CustomCardReducer : BiFunction<CustomCardUiModel, CustomCardState, CustomCardUiModel> {
  override fun apply(previousModel: CustomCardUiModel, state: CustomCardState): CustomCardUiModel {
    return when (state) {
      is SetSplashImage -> {
        // Only the splash subject is fed, so the model is returned unchanged.
        previousModel.splashImageDataModel
          .onNext(SplashImageDataModel(state.isUSB))
        previousModel
      }
      is CustomCardJourneyStarted -> {
        previousModel.journeyProfiles
          .onNext(JourneyProfilesDataModel(state.journeyProfiles))
        previousModel
      }
      is CustomCardStarted -> {
        // Fields are set on the copy first, and the emissions below go through that copy.
        previousModel.copy(
          confirmedCustomCardMode = state.confirmedCustomCardMode,
          newCardEligibleChildren = state.newCardEligibleChildren,
          isPromotionAvailable = state.isPromotionAvailable,
          promotions = state.promotions)
          .also {
            // The intro gets only the count of eligible children, for example 2 for a list of two.
            it.customCardIntro
              .onNext(
                CustomCardIntroDataModel(
                  state.newCardEligibleChildren.size,
                  state.customCardSplashUpdateFeatureDetails,
                  state.isCustomCardImageUpdateEnabled
                ))
            // Clears the loading indicator once the start data has been applied.
            it.loading
              .onNext(LoadingDataModel(false))
          }
      }
      is NavigateBack -> {
        // Only resets the add-photo flag and emits nothing.
        previousModel.copy(isAddPhotoLaunched = false)
      }
      is CardSelectorStarted -> {
        // The transaction is stored first so that every emission below reads from the new one
        // through it.
        previousModel.copy(
          isPromotionAvailable = state.isPromotionAvailable,
          promotions = state.promotions,
          customCardTransaction = state.transaction
        ).also {
          it.shippingOptions
            .onNext(
              ShippingOptionsDataModel(
                it.customCardTransaction.shippingOptions.expedited.cost,
                it.customCardTransaction.hasPaidForExpeditedShippingInLast24Hours,
                it.customCardTransaction.shippingOptions.midTier.cost,
                it.customCardTransaction.shippingOptions.midTier.description,
                it.customCardTransaction.shippingOptions.midTier.isEnabled,
                it.customCardTransaction.isFreeExpeditedShippingEligible
              ))
          it.customCardOrders
            .onNext(
              CustomCardOrdersDataModel(
                it.customCardTransaction.customCardOrders
              ))
          it.customCardFundingSources
            .onNext(
              CustomCardFundingSourcesDataModel(
                it.customCardTransaction.fundingSources
              ))
          it.preferredFundingSource
            .onNext(
              PreferredFundingSourceDataModel(
                it.customCardTransaction.preferredFundingSource,
                it.customCardTransaction.hasMoreThanOneFundingSource()
              ))
          // Total cost, balance sufficiency and whether any order can complete are all derived
          // from the stored transaction by helper functions.
          it.customCardTransactionTotal
            .onNext(
              CustomCardTransactionTotalDataModel(
                it.customCardTransaction.totalTransactionCost(),
                it.customCardTransaction.hasSufficientBalanceToComplete(),
                it.customCardTransaction.hasAtLeastOneCompletableOrder()
              ))
          // Sent after all selector data has been pushed, which signals that the main loading is
          // finished.
          it.mainLoading
            .onNext(MainLoadingComplete)
        }
      }
      is ShippingOptionClicked -> {
        // A mid-tier click does not change the selection and only opens the fly-up. Standard or
        // expedited clicks replace selectedShippingOption and re-emit the total.
        if (state is MidTier) {
          previousModel.also {
            it.midTierShippingFlyUp
              .onNext(
                MidTierShippingFlyUpDataModel(true)
              )
          }
        } else {
          // Maps the clicked option to the matching option object already held in the
          // transaction's shippingOptions.
          previousModel.copy(
            customCardTransaction = previousModel.customCardTransaction.copy(
              selectedShippingOption = when (state) {
                Standard -> previousModel.customCardTransaction.shippingOptions.standard
                Expedited -> previousModel.customCardTransaction.shippingOptions.expedited
                MidTier -> previousModel.customCardTransaction.shippingOptions.midTier
              }
            )
          ).also {
            // The total is recomputed because the selected shipping option feeds into the cost.
            it.customCardTransactionTotal
              .onNext(
                CustomCardTransactionTotalDataModel(
                  it.customCardTransaction.totalTransactionCost(),
                  it.customCardTransaction.hasSufficientBalanceToComplete(),
                  it.customCardTransaction.hasAtLeastOneCompletableOrder()
                ))
          }
        }

      }
      is PreferredFundingSourceClicked -> {
        // Re-emits the current funding sources with the second argument set to true and leaves the
        // model as it is.
        previousModel.also {
          it.customCardFundingSources
            .onNext(
              CustomCardFundingSourcesDataModel(
                previousModel.customCardTransaction.fundingSources,
                true
              ))
        }
      }
      is SelectedFundingSourceClicked -> {
        // Replaces only preferredFundingSource in the transaction, then emits the new source and a
        // recomputed total.
        previousModel.copy(
          customCardTransaction = previousModel.customCardTransaction.copy(
            preferredFundingSource = state.fundingSource
          )
        ).also {
          it.preferredFundingSource
            .onNext(
              PreferredFundingSourceDataModel(
                state.fundingSource,
                previousModel.customCardTransaction.hasMoreThanOneFundingSource()
              ))
          it.customCardTransactionTotal
            .onNext(
              CustomCardTransactionTotalDataModel(
                it.customCardTransaction.totalTransactionCost(),
                it.customCardTransaction.hasSufficientBalanceToComplete(),
                it.customCardTransaction.hasAtLeastOneCompletableOrder()
              ))
        }
      }
      is ConfirmingOrder -> {
        // Shows loading while the order is confirmed, and ConfirmOrderError hides it again.
        previousModel.also {
          it.loading
            .onNext(LoadingDataModel(true))
        }
      }
      is CardSelectorBackPressClicked -> {
        // The dialog comes entirely from the config carried on the state.
        previousModel.also {
          it.dialogs
            .onNext(
              DialogsDataModel(state.dialogConfig)
            )
        }
      }
      is OrderCanceled -> {
        // The state carries no data. Orders and total are re-emitted from the transaction already
        // in the model, and the add-photo flag is reset.
        previousModel.copy(isAddPhotoLaunched = false).also { dataModel ->
          dataModel.customCardOrders
            .onNext(
              CustomCardOrdersDataModel(
                dataModel.customCardTransaction.customCardOrders
              ))
          dataModel.customCardTransactionTotal
            .onNext(
              CustomCardTransactionTotalDataModel(
                dataModel.customCardTransaction.totalTransactionCost(),
                dataModel.customCardTransaction.hasSufficientBalanceToComplete(),
                dataModel.customCardTransaction.hasAtLeastOneCompletableOrder()
              ))
        }
      }
      is OkayClicked -> {
        // Marks the mid-tier fly-up as seen, re-emits shipping options from the stored transaction
        // and closes the fly-up.
        previousModel.copy(hasSeenMidTierShippingFlyUp = true).also {
          it.shippingOptions
            .onNext(
              ShippingOptionsDataModel(
                it.customCardTransaction.shippingOptions.expedited.cost,
                it.customCardTransaction.hasPaidForExpeditedShippingInLast24Hours,
                it.customCardTransaction.shippingOptions.midTier.cost,
                it.customCardTransaction.shippingOptions.midTier.description,
                it.customCardTransaction.shippingOptions.midTier.isEnabled,
                it.customCardTransaction.isFreeExpeditedShippingEligible
              ))
          it.midTierShippingFlyUp
            .onNext(MidTierShippingFlyUpDataModel(false))
        }
      }
      is AddPhotoStarted -> {
        // Keeps the state's url in the model and flags add-photo as launched. AddPhotoDataModel is
        // an object, so the emission carries no data.
        previousModel.copy(
          isAddPhotoLaunched = true,
          fiservUrl = state.url
        ).also {
          it.addPhoto.onNext(
            AddPhotoDataModel
          )
        }
      }
      is ShowErrorDialog -> {
        previousModel.also {
          it.dialogs
            .onNext(
              DialogsDataModel(state.config)
            )
        }
      }
      is ShowToast -> {
        previousModel.also {
          // The toast gets the level, the text and the string resource id exactly as they are on
          // the state.
          it.toastDataModel
            .onNext(ToastDataModel(
              state.toastLevel,
              state.text,
              state.stringResID
            ))
        }
      }
      is ConfirmOrderError -> {
        // Hides the loading indicator that ConfirmingOrder turned on.
        previousModel.also {
          it.loading
            .onNext(LoadingDataModel(false))
        }
      }
      is Loading -> {
        previousModel.also {
          it.loading
            .onNext(LoadingDataModel(true))
        }
      }
      is Next -> {
        // Next only triggers web view navigation and leaves the model unchanged.
        previousModel.also {
          it.webViewNavigation
            .onNext(WebViewNavigationDataModel)
        }
      }
      else -> previousModel
    }
  }
}

/*
 * Builds MoveMoneyViewModel from a move-money use case, four analytics helpers and a
 * SavedStateHandle, all drawn from providers the factory holds. Unlike the EnterAmount and
 * AddPicture factories, this one takes the SavedStateHandle from a provider rather than as a get
 * argument. So it implements Factory with a no-argument get. The buy and sell analytics types each
 * have their own factory in this package.
 */
package me.greenlight.movemoney.v1;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.movemoney.v1.model.InvestMoveMoneyOutAnalytics;
import me.greenlight.movemoney.v1.ui.InvestMoveMoneyInAnalytics;

public final class MoveMoneyViewModel_Factory implements Factory<MoveMoneyViewModel> {
  /**
   * Typed as the MoveMoneyUseCase interface; which implementation arrives depends on the graph's
   * binding.
   */
  private final Provider<MoveMoneyUseCase> useCaseProvider;

  private final Provider<InvestBuyAnalytics> buyAnalyticsProvider;

  private final Provider<InvestSellAnalytics> sellAnalyticsProvider;

  private final Provider<InvestMoveMoneyInAnalytics> moveMoneyInAnalyticsProvider;

  private final Provider<InvestMoveMoneyOutAnalytics> moveMoneyOutAnalyticsProvider;

  /**
   * Resolved on every get along with the others, so a SavedStateHandle must be obtainable from the
   * graph wherever this factory is used.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MoveMoneyViewModel_Factory(Provider<MoveMoneyUseCase> useCaseProvider,
      Provider<InvestBuyAnalytics> buyAnalyticsProvider,
      Provider<InvestSellAnalytics> sellAnalyticsProvider,
      Provider<InvestMoveMoneyInAnalytics> moveMoneyInAnalyticsProvider,
      Provider<InvestMoveMoneyOutAnalytics> moveMoneyOutAnalyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Stores providers only; no collaborator or handle is resolved until get.
    this.useCaseProvider = useCaseProvider;
    this.buyAnalyticsProvider = buyAnalyticsProvider;
    this.sellAnalyticsProvider = sellAnalyticsProvider;
    this.moveMoneyInAnalyticsProvider = moveMoneyInAnalyticsProvider;
    this.moveMoneyOutAnalyticsProvider = moveMoneyOutAnalyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MoveMoneyViewModel get() {
    // Resolves all six providers in declaration order and builds a new view model each time. The
    // buy and sell analytics precede the In and Out analytics, and the handle comes last.
    return newInstance(useCaseProvider.get(), buyAnalyticsProvider.get(), sellAnalyticsProvider.get(), moveMoneyInAnalyticsProvider.get(), moveMoneyOutAnalyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static MoveMoneyViewModel_Factory create(Provider<MoveMoneyUseCase> useCaseProvider,
      Provider<InvestBuyAnalytics> buyAnalyticsProvider,
      Provider<InvestSellAnalytics> sellAnalyticsProvider,
      Provider<InvestMoveMoneyInAnalytics> moveMoneyInAnalyticsProvider,
      Provider<InvestMoveMoneyOutAnalytics> moveMoneyOutAnalyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Equivalent to the public constructor, with the same six providers in the same order.
    return new MoveMoneyViewModel_Factory(useCaseProvider, buyAnalyticsProvider, sellAnalyticsProvider, moveMoneyInAnalyticsProvider, moveMoneyOutAnalyticsProvider, savedStateHandleProvider);
  }

  public static MoveMoneyViewModel newInstance(MoveMoneyUseCase useCase,
      InvestBuyAnalytics buyAnalytics, InvestSellAnalytics sellAnalytics,
      InvestMoveMoneyInAnalytics moveMoneyInAnalytics,
      InvestMoveMoneyOutAnalytics moveMoneyOutAnalytics, SavedStateHandle savedStateHandle) {
    // Same construction as get, taking already-resolved values.
    return new MoveMoneyViewModel(useCase, buyAnalytics, sellAnalytics, moveMoneyInAnalytics, moveMoneyOutAnalytics, savedStateHandle);
  }
}

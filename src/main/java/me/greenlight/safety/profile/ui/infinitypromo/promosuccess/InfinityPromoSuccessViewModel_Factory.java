/*
 * Creates InfinityPromoSuccessViewModel objects for Dagger from two Providers: the
 * InfinityPromoAnalytics from the parent package and a SavedStateHandle. get resolves both on each
 * call and forwards them to newInstance, which calls the constructor, while create only stores the
 * Providers. This is the same analytics type that InfinityPromoViewModel_Factory injects, so both
 * screens report through one analytics class.
 */
package me.greenlight.safety.profile.ui.infinitypromo.promosuccess;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.safety.profile.ui.infinitypromo.InfinityPromoAnalytics;

public final class InfinityPromoSuccessViewModel_Factory implements Factory<InfinityPromoSuccessViewModel> {
  private final Provider<InfinityPromoAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InfinityPromoSuccessViewModel_Factory(Provider<InfinityPromoAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InfinityPromoSuccessViewModel get() {
    // The analytics object is resolved before the saved state handle, which matches the
    // constructor's parameter order.
    return newInstance(analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static InfinityPromoSuccessViewModel_Factory create(
      Provider<InfinityPromoAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InfinityPromoSuccessViewModel_Factory(analyticsProvider, savedStateHandleProvider);
  }

  public static InfinityPromoSuccessViewModel newInstance(InfinityPromoAnalytics analytics,
      SavedStateHandle savedStateHandle) {
    return new InfinityPromoSuccessViewModel(analytics, savedStateHandle);
  }
}

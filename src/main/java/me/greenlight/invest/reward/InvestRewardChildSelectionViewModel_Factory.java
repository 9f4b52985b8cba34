/*
 * Builds InvestRewardChildSelectionViewModel objects for Dagger from three providers: family
 * manager, invest repository and SavedStateHandle. The factory only stores the providers. get
 * draws one value from each and passes them to newInstance, which calls the view model constructor
 * in the same order.
 */
package me.greenlight.invest.reward;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface;

public final class InvestRewardChildSelectionViewModel_Factory implements Factory<InvestRewardChildSelectionViewModel> {
  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<InvestRepositoryInterface> investRepositoryProvider;

  /**
   * The SavedStateHandle is taken on each get call and not cached, so each view model receives the
   * value the provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InvestRewardChildSelectionViewModel_Factory(
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.familyManagerProvider = familyManagerProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InvestRewardChildSelectionViewModel get() {
    // The arguments are evaluated left to right, so if the family manager provider throws, the
    // other two providers are never asked.
    return newInstance(familyManagerProvider.get(), investRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static InvestRewardChildSelectionViewModel_Factory create(
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InvestRewardChildSelectionViewModel_Factory(familyManagerProvider, investRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Accepts ready instances, so callers without providers can construct the view model directly.
   */
  public static InvestRewardChildSelectionViewModel newInstance(
      FamilyManagerInterface familyManagerProvider,
      InvestRepositoryInterface investRepositoryProvider, SavedStateHandle savedStateHandleProvider) {
    return new InvestRewardChildSelectionViewModel(familyManagerProvider, investRepositoryProvider, savedStateHandleProvider);
  }
}

/*
 * Fills the three injected fields of a RewardsFragment from Dagger providers: a ViewModelFactory,
 * a FeatureToggleProvider and a CongratsFlyUpViewModel. injectMembers takes one value from each
 * provider and passes it to the matching static setter. The setters are public and static so that
 * BottomNavRewardsFragment_MembersInjector can fill the same fields on its subclass without
 * holding this injector.
 */
package me.greenlight.learn.ui.reward;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.di.ViewModelFactory;
import me.greenlight.learn.ui.reward.congratsflyup.CongratsFlyUpViewModel;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class RewardsFragment_MembersInjector implements MembersInjector<RewardsFragment> {
  /**
   * One provider per injected field; all three are read each time injectMembers runs.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<CongratsFlyUpViewModel> congratsFlyUpViewModelProvider;

  public RewardsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<CongratsFlyUpViewModel> congratsFlyUpViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.congratsFlyUpViewModelProvider = congratsFlyUpViewModelProvider;
  }

  public static MembersInjector<RewardsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<CongratsFlyUpViewModel> congratsFlyUpViewModelProvider) {
    return new RewardsFragment_MembersInjector(viewModelFactoryProvider, featureToggleProvider, congratsFlyUpViewModelProvider);
  }

  @Override
  public void injectMembers(RewardsFragment instance) {
    // The three setters are independent, so their order changes nothing.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectCongratsFlyUpViewModel(instance, congratsFlyUpViewModelProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.reward.RewardsFragment.viewModelFactory")
  public static void injectViewModelFactory(RewardsFragment instance,
      ViewModelFactory viewModelFactory) {
    // Each setter is a bare field write, so the target fields cannot be private and a null value
    // is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The annotation names the field to fill.
   */
  @InjectedFieldSignature("me.greenlight.learn.ui.reward.RewardsFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(RewardsFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.reward.RewardsFragment.congratsFlyUpViewModel")
  public static void injectCongratsFlyUpViewModel(RewardsFragment instance,
      CongratsFlyUpViewModel congratsFlyUpViewModel) {
    // The fragment receives this view model as a plain object, not through its ViewModelFactory.
    instance.congratsFlyUpViewModel = congratsFlyUpViewModel;
  }
}

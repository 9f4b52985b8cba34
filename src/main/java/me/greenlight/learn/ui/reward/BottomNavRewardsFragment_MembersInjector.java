/*
 * Fills the four injected fields of a BottomNavRewardsFragment. injectMembers sets the
 * viewModelFactory, featureToggleProvider and congratsFlyUpViewModel fields it inherits through
 * RewardsFragment_MembersInjector's static setters, then sets its own routerHelper through
 * injectRouterHelper. Each call draws one value from each of the four providers.
 */
package me.greenlight.learn.ui.reward;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.di.ViewModelFactory;
import me.greenlight.learn.ui.reward.congratsflyup.CongratsFlyUpViewModel;
import me.greenlight.learn.util.router.RouterHelper;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class BottomNavRewardsFragment_MembersInjector
    implements MembersInjector<BottomNavRewardsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Named like a provider but holds a Provider whose values are FeatureToggleProvider objects;
   * get() yields the toggle source itself.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  /**
   * The fly-up view model is supplied directly by the graph rather than built through the
   * ViewModelFactory.
   */
  private final Provider<CongratsFlyUpViewModel> congratsFlyUpViewModelProvider;

  private final Provider<RouterHelper> routerHelperProvider;

  public BottomNavRewardsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<CongratsFlyUpViewModel> congratsFlyUpViewModelProvider,
      Provider<RouterHelper> routerHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.congratsFlyUpViewModelProvider = congratsFlyUpViewModelProvider;
    this.routerHelperProvider = routerHelperProvider;
  }

  public static MembersInjector<BottomNavRewardsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<CongratsFlyUpViewModel> congratsFlyUpViewModelProvider,
      Provider<RouterHelper> routerHelperProvider) {
    return new BottomNavRewardsFragment_MembersInjector(viewModelFactoryProvider, featureToggleProvider, congratsFlyUpViewModelProvider, routerHelperProvider);
  }

  @Override
  public void injectMembers(BottomNavRewardsFragment instance) {
    // The three inherited fields reuse RewardsFragment_MembersInjector's setters so those fields
    // keep a single write path; they are set in the order the parent injector uses.
    RewardsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    RewardsFragment_MembersInjector.injectFeatureToggleProvider(instance, featureToggleProvider.get());
    RewardsFragment_MembersInjector.injectCongratsFlyUpViewModel(instance, congratsFlyUpViewModelProvider.get());
    // routerHelper is the only field this class declares itself, so it is the only setter written
    // here.
    injectRouterHelper(instance, routerHelperProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.reward.BottomNavRewardsFragment.routerHelper")
  public static void injectRouterHelper(BottomNavRewardsFragment instance,
      RouterHelper routerHelper) {
    // Direct assignment, so routerHelper must be visible to this package.
    instance.routerHelper = routerHelper;
  }
}

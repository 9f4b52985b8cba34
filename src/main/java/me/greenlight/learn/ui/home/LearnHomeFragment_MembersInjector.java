/*
 * Injects the view model factory and the congrats fly-up view model into a LearnHomeFragment,
 * taking each value from its provider when injectMembers runs. The two static setters are public,
 * so a subclass's injector, such as the one for BottomNavChildHomeFragment, can fill these
 * inherited fields without holding an instance of this injector.
 */
package me.greenlight.learn.ui.home;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.di.ViewModelFactory;
import me.greenlight.learn.ui.reward.congratsflyup.CongratsFlyUpViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LearnHomeFragment_MembersInjector implements MembersInjector<LearnHomeFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CongratsFlyUpViewModel> congratsFlyUpViewModelProvider;

  public LearnHomeFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CongratsFlyUpViewModel> congratsFlyUpViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.congratsFlyUpViewModelProvider = congratsFlyUpViewModelProvider;
  }

  public static MembersInjector<LearnHomeFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CongratsFlyUpViewModel> congratsFlyUpViewModelProvider) {
    return new LearnHomeFragment_MembersInjector(viewModelFactoryProvider, congratsFlyUpViewModelProvider);
  }

  @Override
  public void injectMembers(LearnHomeFragment instance) {
    // The factory is set before the congrats view model; neither setter reads the other field, so
    // this order carries no dependency.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCongratsFlyUpViewModel(instance, congratsFlyUpViewModelProvider.get());
  }

  // Public and static, so it can run without an injector instance; passing any subclass of
  // LearnHomeFragment writes the same field.
  @InjectedFieldSignature("me.greenlight.learn.ui.home.LearnHomeFragment.viewModelFactory")
  public static void injectViewModelFactory(LearnHomeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.home.LearnHomeFragment.congratsFlyUpViewModel")
  public static void injectCongratsFlyUpViewModel(LearnHomeFragment instance,
      CongratsFlyUpViewModel congratsFlyUpViewModel) {
    instance.congratsFlyUpViewModel = congratsFlyUpViewModel;
  }
}

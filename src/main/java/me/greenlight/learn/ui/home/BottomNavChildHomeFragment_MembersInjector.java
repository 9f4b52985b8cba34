/*
 * Fills four fields of a BottomNavChildHomeFragment from providers fixed at construction. Two of
 * them, the view model factory and the congrats fly-up view model, are written through the static
 * setters of LearnHomeFragment_MembersInjector. Those setters take the fragment as a
 * LearnHomeFragment, so the fields belong to that parent type. This class's own setters fill the
 * other two, the root view notifier and the router helper. injectMembers fills the inherited
 * fields first, then the fragment's own.
 */
package me.greenlight.learn.ui.home;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.di.RootViewNotifier;
import me.greenlight.learn.di.ViewModelFactory;
import me.greenlight.learn.ui.reward.congratsflyup.CongratsFlyUpViewModel;
import me.greenlight.learn.util.router.RouterHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomNavChildHomeFragment_MembersInjector implements MembersInjector<BottomNavChildHomeFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CongratsFlyUpViewModel> congratsFlyUpViewModelProvider;

  private final Provider<RootViewNotifier> rootViewNotifierProvider;

  private final Provider<RouterHelper> routerHelperProvider;

  public BottomNavChildHomeFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CongratsFlyUpViewModel> congratsFlyUpViewModelProvider,
      Provider<RootViewNotifier> rootViewNotifierProvider,
      Provider<RouterHelper> routerHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.congratsFlyUpViewModelProvider = congratsFlyUpViewModelProvider;
    this.rootViewNotifierProvider = rootViewNotifierProvider;
    this.routerHelperProvider = routerHelperProvider;
  }

  public static MembersInjector<BottomNavChildHomeFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CongratsFlyUpViewModel> congratsFlyUpViewModelProvider,
      Provider<RootViewNotifier> rootViewNotifierProvider,
      Provider<RouterHelper> routerHelperProvider) {
    return new BottomNavChildHomeFragment_MembersInjector(viewModelFactoryProvider, congratsFlyUpViewModelProvider, rootViewNotifierProvider, routerHelperProvider);
  }

  @Override
  public void injectMembers(BottomNavChildHomeFragment instance) {
    // The parent's setter is called instead of assigning the field here, so the inherited field is
    // written exactly as LearnHomeFragment's own injection writes it.
    LearnHomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    LearnHomeFragment_MembersInjector.injectCongratsFlyUpViewModel(instance, congratsFlyUpViewModelProvider.get());
    // Each provider is queried once per injectMembers call, and only after the two inherited
    // fields are already set.
    injectRootViewNotifier(instance, rootViewNotifierProvider.get());
    injectRouterHelper(instance, routerHelperProvider.get());
  }

  // Assigns the field directly, so it must stay visible from this package; the annotation records
  // which field this setter targets.
  @InjectedFieldSignature("me.greenlight.learn.ui.home.BottomNavChildHomeFragment.rootViewNotifier")
  public static void injectRootViewNotifier(BottomNavChildHomeFragment instance,
      RootViewNotifier rootViewNotifier) {
    instance.rootViewNotifier = rootViewNotifier;
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.home.BottomNavChildHomeFragment.routerHelper")
  public static void injectRouterHelper(BottomNavChildHomeFragment instance,
      RouterHelper routerHelper) {
    instance.routerHelper = routerHelper;
  }
}

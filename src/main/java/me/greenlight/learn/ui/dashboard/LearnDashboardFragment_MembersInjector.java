/*
 * Completes a LearnDashboardFragment after construction by writing its router helper, root view
 * notifier and view model factory fields. The injector keeps one Provider per field; injectMembers
 * draws a value from each in that order and hands it to the static setter for that field. The
 * setters are public and static, so other code can set a single field without building an
 * injector.
 */
package me.greenlight.learn.ui.dashboard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.di.RootViewNotifier;
import me.greenlight.learn.di.ViewModelFactory;
import me.greenlight.learn.util.router.RouterHelper;

public final class LearnDashboardFragment_MembersInjector implements MembersInjector<LearnDashboardFragment> {
  private final Provider<RouterHelper> routerHelperProvider;

  private final Provider<RootViewNotifier> rootViewNotifierProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LearnDashboardFragment_MembersInjector(Provider<RouterHelper> routerHelperProvider,
      Provider<RootViewNotifier> rootViewNotifierProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.routerHelperProvider = routerHelperProvider;
    this.rootViewNotifierProvider = rootViewNotifierProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LearnDashboardFragment> create(
      Provider<RouterHelper> routerHelperProvider, Provider<RootViewNotifier> rootViewNotifierProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LearnDashboardFragment_MembersInjector(routerHelperProvider, rootViewNotifierProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LearnDashboardFragment instance) {
    // The fragment must already exist, and values are read from the providers now, at injection
    // time, not when create stored them.
    injectRouterHelper(instance, routerHelperProvider.get());
    injectRootViewNotifier(instance, rootViewNotifierProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.dashboard.LearnDashboardFragment.routerHelper")
  public static void injectRouterHelper(LearnDashboardFragment instance, RouterHelper routerHelper) {
    instance.routerHelper = routerHelper;
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.dashboard.LearnDashboardFragment.rootViewNotifier")
  public static void injectRootViewNotifier(LearnDashboardFragment instance,
      RootViewNotifier rootViewNotifier) {
    instance.rootViewNotifier = rootViewNotifier;
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.dashboard.LearnDashboardFragment.viewModelFactory")
  public static void injectViewModelFactory(LearnDashboardFragment instance,
      ViewModelFactory viewModelFactory) {
    // Stored without a null check; a null from the provider is kept as is, and a second call
    // overwrites the first value.
    instance.viewModelFactory = viewModelFactory;
  }
}

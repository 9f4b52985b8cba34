/*
 * Fills both injected fields of a BottomNavParentVisibilityDetailsFragment: the viewModelFactory
 * it inherits from the base details fragment, and its own routerHelper. injectMembers sets the
 * inherited field through the base injector's static setter, then sets routerHelper through
 * injectRouterHelper. Each call takes one fresh value from each of the two providers.
 */
package me.greenlight.learn.ui.parentvisibility.details;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.di.ViewModelFactory;
import me.greenlight.learn.util.router.RouterHelper;

public final class BottomNavParentVisibilityDetailsFragment_MembersInjector
    implements MembersInjector<BottomNavParentVisibilityDetailsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RouterHelper> routerHelperProvider;

  public BottomNavParentVisibilityDetailsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RouterHelper> routerHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerHelperProvider = routerHelperProvider;
  }

  public static MembersInjector<BottomNavParentVisibilityDetailsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RouterHelper> routerHelperProvider) {
    return new BottomNavParentVisibilityDetailsFragment_MembersInjector(viewModelFactoryProvider, routerHelperProvider);
  }

  @Override
  public void injectMembers(BottomNavParentVisibilityDetailsFragment instance) {
    // The inherited field goes through BaseParentVisibilityDetailsFragment_MembersInjector rather
    // than a copy of its logic, so that field has one write path; this runs before routerHelper,
    // though neither write reads the other.
    BaseParentVisibilityDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouterHelper(instance, routerHelperProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.parentvisibility.details.BottomNavParentVisibilityDetailsFragment.routerHelper")
  public static void injectRouterHelper(BottomNavParentVisibilityDetailsFragment instance,
      RouterHelper routerHelper) {
    // Direct assignment with no null check, so a provider that yields null leaves routerHelper
    // null.
    instance.routerHelper = routerHelper;
  }
}

/*
 * Fills the injected fields of a ParentLetsGetStartedFragment from five Dagger providers: refresh
 * interface, schedulers, family manager, analytics and fragment interface. The constructor or
 * create only stores the providers. injectMembers resolves each provider and writes the values
 * into the fragment in a fixed order. The refresh interface goes through
 * RefreshFragment_MembersInjector because that field belongs to the base fragment type. The other
 * four fields are set by the static setters below, which other code can also call with values it
 * already holds.
 */
package me.greenlight.invest.parentletsgetstarted;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.base.RefreshFragment_MembersInjector;
import me.greenlight.invest.dependencies.FragmentInterface;
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class ParentLetsGetStartedFragment_MembersInjector implements MembersInjector<ParentLetsGetStartedFragment> {
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentInterface> fragmentInterfaceProvider;

  /**
   * Parameters are positional and must line up with create and the provider fields. Each has a
   * distinct type, so the compiler catches a swapped argument.
   */
  public ParentLetsGetStartedFragment_MembersInjector(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentInterface> fragmentInterfaceProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.fragmentInterfaceProvider = fragmentInterfaceProvider;
  }

  public static MembersInjector<ParentLetsGetStartedFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentInterface> fragmentInterfaceProvider) {
    return new ParentLetsGetStartedFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, familyManagerProvider, analyticsProvider, fragmentInterfaceProvider);
  }

  @Override
  public void injectMembers(ParentLetsGetStartedFragment instance) {
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFragmentInterface(instance, fragmentInterfaceProvider.get());
  }

  /**
   * The InjectedFieldSignature value records the fully qualified field this setter writes. It must
   * be kept in step if the field is renamed or moved.
   */
  @InjectedFieldSignature("me.greenlight.invest.parentletsgetstarted.ParentLetsGetStartedFragment.schedulers")
  public static void injectSchedulers(ParentLetsGetStartedFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Plain field write with no null check, so a null from the provider is stored as is.
   */
  @InjectedFieldSignature("me.greenlight.invest.parentletsgetstarted.ParentLetsGetStartedFragment.familyManager")
  public static void injectFamilyManager(ParentLetsGetStartedFragment instance,
      FamilyManagerInterface familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.invest.parentletsgetstarted.ParentLetsGetStartedFragment.analytics")
  public static void injectAnalytics(ParentLetsGetStartedFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * This is the last field injectMembers writes, after analytics.
   */
  @InjectedFieldSignature("me.greenlight.invest.parentletsgetstarted.ParentLetsGetStartedFragment.fragmentInterface")
  public static void injectFragmentInterface(ParentLetsGetStartedFragment instance,
      FragmentInterface fragmentInterface) {
    instance.fragmentInterface = fragmentInterface;
  }
}

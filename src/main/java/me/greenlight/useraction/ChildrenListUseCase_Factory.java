/*
 * Builds ChildrenListUseCase objects for Dagger from four dependencies: schedulers, resources, a
 * FamilyManager and Analytics. get() reads each provider once per call and passes the values to
 * newInstance, which calls the use-case constructor. create() only bundles the providers into a
 * new factory.
 */
package me.greenlight.useraction;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class ChildrenListUseCase_Factory implements Factory<ChildrenListUseCase> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public ChildrenListUseCase_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.resourceProvider = resourceProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ChildrenListUseCase get() {
    // Values reach the constructor as schedulers, resources, family manager, analytics, matching
    // the field and parameter order. Each call yields a new use case, even when the providers
    // return shared dependencies.
    return newInstance(schedulersProvider.get(), resourceProvider.get(), familyManagerProvider.get(), analyticsProvider.get());
  }

  public static ChildrenListUseCase_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new ChildrenListUseCase_Factory(schedulersProvider, resourceProvider, familyManagerProvider, analyticsProvider);
  }

  public static ChildrenListUseCase newInstance(SchedulersProvider schedulersProvider,
      ResourceProvider resourceProvider, FamilyManager familyManager, Analytics analytics) {
    // Static path to the constructor that needs no factory instance; get() goes through it as
    // well.
    return new ChildrenListUseCase(schedulersProvider, resourceProvider, familyManager, analytics);
  }
}

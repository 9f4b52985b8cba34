/*
 * Builds ChildProfileAlreadyExistUseCase instances from Providers of schedulers, the family
 * manager and analytics. get fetches one value from each Provider and passes them to newInstance
 * in constructor order, so every call yields a new use case. create wraps Providers that are
 * already available, and newInstance serves callers that already hold all three values.
 */
package me.greenlight.settings.parent.addchild.childprofilealreadyexist;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class ChildProfileAlreadyExistUseCase_Factory implements Factory<ChildProfileAlreadyExistUseCase> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public ChildProfileAlreadyExistUseCase_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The argument order must follow the use case constructor: schedulers, then family manager, then
   * analytics. All three Providers are queried on every call.
   */
  @Override
  public ChildProfileAlreadyExistUseCase get() {
    return newInstance(schedulersProvider.get(), familyManagerProvider.get(), analyticsProvider.get());
  }

  public static ChildProfileAlreadyExistUseCase_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider) {
    return new ChildProfileAlreadyExistUseCase_Factory(schedulersProvider, familyManagerProvider, analyticsProvider);
  }

  /**
   * Calls the constructor directly with no checks, and is shared by get and by outside callers.
   */
  public static ChildProfileAlreadyExistUseCase newInstance(SchedulersProvider schedulersProvider,
      FamilyManager familyManager, Analytics analytics) {
    return new ChildProfileAlreadyExistUseCase(schedulersProvider, familyManager, analytics);
  }
}

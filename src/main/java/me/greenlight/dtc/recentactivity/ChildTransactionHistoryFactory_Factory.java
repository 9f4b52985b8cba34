/*
 * Supplies ChildTransactionHistoryFactory objects to Dagger from two providers. create only stores
 * the providers. get reads each provider again on every call and passes the results to
 * newInstance, which calls the constructor directly. The child dependency is a Function0 returning
 * a Child, so the built factory gets a deferred supplier and no fixed Child value.
 */
package me.greenlight.dtc.recentactivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import me.greenlight.dtc.recentactivity.external.Child;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class ChildTransactionHistoryFactory_Factory implements Factory<ChildTransactionHistoryFactory> {
  private final Provider<Function0<Child>> childProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public ChildTransactionHistoryFactory_Factory(Provider<Function0<Child>> childProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.childProvider = childProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public ChildTransactionHistoryFactory get() {
    // Providers are read on each call, so whether instances are shared depends on how each type is
    // scoped.
    return newInstance(childProvider.get(), featureToggleProvider.get());
  }

  public static ChildTransactionHistoryFactory_Factory create(Provider<Function0<Child>> childProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new ChildTransactionHistoryFactory_Factory(childProvider, featureToggleProvider);
  }

  public static ChildTransactionHistoryFactory newInstance(Function0<Child> childProvider,
      FeatureToggleProvider featureToggleProvider) {
    // Usable without providers when both dependencies are already at hand.
    return new ChildTransactionHistoryFactory(childProvider, featureToggleProvider);
  }
}

/*
 * Serves the key string from KeyModule.provide as a Factory<String>. Both get() and the static
 * provide return it after checkNotNullFromProvides, which throws if the module method returned
 * null.
 */
package me.greenlight.p2p.paylink.retryfailedoperationfragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetryFailedOperationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RetryFailedOperationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance rather than building a new one, since the factory holds
    // no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RetryFailedOperationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the instance is created when InstanceHolder is first loaded, which happens on
     * the first create call.
     */
    private static final RetryFailedOperationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RetryFailedOperationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

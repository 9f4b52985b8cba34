/*
 * Supplies the driving insights database key string from BuildConfigBindingModule's shared
 * INSTANCE; each get() asks the module again rather than storing the value in this factory.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildConfigBindingModule_DrivingInsightsDBEncryptionKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return drivingInsightsDBEncryptionKey();
  }

  public static BuildConfigBindingModule_DrivingInsightsDBEncryptionKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String drivingInsightsDBEncryptionKey() {
    // A null key from the module surfaces here as a NullPointerException instead of being handed
    // to dependents.
    return Preconditions.checkNotNullFromProvides(BuildConfigBindingModule.INSTANCE.drivingInsightsDBEncryptionKey());
  }

  private static final class InstanceHolder {
    private static final BuildConfigBindingModule_DrivingInsightsDBEncryptionKeyFactory INSTANCE = new BuildConfigBindingModule_DrivingInsightsDBEncryptionKeyFactory();
  }
}

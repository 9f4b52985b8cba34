/*
 * Produces a String by calling ApplicationModule.deviceUUID with a Context taken from its
 * provider. get() fetches the context and calls the module each time, so repeated calls return
 * whatever the module returns on each call.
 */
package me.greenlight.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_DeviceUUIDFactory implements Factory<String> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_DeviceUUIDFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // No value is stored here, so each call runs the module method again.
    return deviceUUID(module, contextProvider.get());
  }

  public static ApplicationModule_DeviceUUIDFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_DeviceUUIDFactory(module, contextProvider);
  }

  public static String deviceUUID(ApplicationModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.deviceUUID(context));
  }
}

/*
 * Builds a DeviceAuthentication from an Android Context, a SchedulersProvider and a
 * SharedPreferences instance, all obtained through providers, by delegating to
 * ApplicationModule.deviceAuthentication. Each get() reads the three providers and calls the
 * module again, with no caching in this class. The static deviceAuthentication method does the
 * same work with values the caller already holds.
 */
package me.greenlight.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.biometric.DeviceAuthentication;

public final class ApplicationModule_DeviceAuthenticationFactory implements Factory<DeviceAuthentication> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Yields the SharedPreferences given to the module as its third argument, kept separate from the
   * context provider.
   */
  private final Provider<SharedPreferences> secureSharedPreferencesProvider;

  public ApplicationModule_DeviceAuthenticationFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<SharedPreferences> secureSharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
    this.secureSharedPreferencesProvider = secureSharedPreferencesProvider;
  }

  @Override
  public DeviceAuthentication get() {
    // The providers are read in the order context, schedulers, preferences, the same order as the
    // module method's parameters.
    return deviceAuthentication(module, contextProvider.get(), schedulersProvider.get(), secureSharedPreferencesProvider.get());
  }

  public static ApplicationModule_DeviceAuthenticationFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<SharedPreferences> secureSharedPreferencesProvider) {
    return new ApplicationModule_DeviceAuthenticationFactory(module, contextProvider, schedulersProvider, secureSharedPreferencesProvider);
  }

  public static DeviceAuthentication deviceAuthentication(ApplicationModule instance,
      Context context, SchedulersProvider schedulersProvider,
      SharedPreferences secureSharedPreferences) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.deviceAuthentication(context, schedulersProvider, secureSharedPreferences));
  }
}

/*
 * Supplies a VendorsStatusManager that the module builds from three collaborators: Settings, a
 * VendorsStatusRepository and a ServiceUnavailableListener. The factory stores only providers and
 * resolves all three inside get(), in that order, then delegates to provideVendorsStatusManager.
 * Nothing is cached here, so each get() call returns whatever the module method produces from
 * freshly resolved dependencies.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.app.refresh.util.VendorsStatusManager;
import me.greenlight.data.network.ServiceUnavailableListener;
import me.greenlight.data.repository.VendorsStatusRepository;
import me.greenlight.platform.arch.settings.Settings;

public final class ApplicationModule_ProvideVendorsStatusManagerFactory implements Factory<VendorsStatusManager> {
  private final ApplicationModule module;

  private final Provider<Settings> settingsProvider;

  private final Provider<VendorsStatusRepository> vendorsStatusRepositoryProvider;

  private final Provider<ServiceUnavailableListener> serviceUnavailableListenerProvider;

  public ApplicationModule_ProvideVendorsStatusManagerFactory(ApplicationModule module,
      Provider<Settings> settingsProvider,
      Provider<VendorsStatusRepository> vendorsStatusRepositoryProvider,
      Provider<ServiceUnavailableListener> serviceUnavailableListenerProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.vendorsStatusRepositoryProvider = vendorsStatusRepositoryProvider;
    this.serviceUnavailableListenerProvider = serviceUnavailableListenerProvider;
  }

  @Override
  public VendorsStatusManager get() {
    // If any provider throws, the later providers are not resolved and the module method is not
    // called.
    return provideVendorsStatusManager(module, settingsProvider.get(), vendorsStatusRepositoryProvider.get(), serviceUnavailableListenerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the module followed by the three providers in the
   * same order.
   */
  public static ApplicationModule_ProvideVendorsStatusManagerFactory create(
      ApplicationModule module, Provider<Settings> settingsProvider,
      Provider<VendorsStatusRepository> vendorsStatusRepositoryProvider,
      Provider<ServiceUnavailableListener> serviceUnavailableListenerProvider) {
    return new ApplicationModule_ProvideVendorsStatusManagerFactory(module, settingsProvider, vendorsStatusRepositoryProvider, serviceUnavailableListenerProvider);
  }

  public static VendorsStatusManager provideVendorsStatusManager(ApplicationModule instance,
      Settings settings, VendorsStatusRepository vendorsStatusRepository,
      ServiceUnavailableListener serviceUnavailableListener) {
    // The three resolved values are forwarded by position, and checkNotNullFromProvides throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVendorsStatusManager(settings, vendorsStatusRepository, serviceUnavailableListener));
  }
}

/*
 * Wires dependency injection for NotificationActionJobIntentService through dagger-android. The
 * module declares a child subcomponent and puts that subcomponent's factory into a class-keyed
 * map. The dispatching injector uses this map to find the factory for the service's runtime class,
 * then builds a fresh subcomponent that injects the service.
 */
package me.greenlight.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.push.NotificationActionJobIntentService;

@Module(subcomponents = ServicesModule_ContributeFundingRequestActionIntentService$app_productionRelease.NotificationActionJobIntentServiceSubcomponent.class)
public abstract class ServicesModule_ContributeFundingRequestActionIntentService$app_productionRelease {
  private ServicesModule_ContributeFundingRequestActionIntentService$app_productionRelease() {
  }

  /**
   * The key must be the exact concrete class being injected, and one component may hold only one
   * entry per key, or Dagger reports a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationActionJobIntentService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationActionJobIntentServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface NotificationActionJobIntentServiceSubcomponent extends AndroidInjector<NotificationActionJobIntentService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationActionJobIntentService> {
    }
  }
}

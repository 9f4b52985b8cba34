/*
 * Lets dagger-android inject GLFirebaseMessagingService. The subcomponent's factory is bound into
 * the parent component's class-keyed injector map, and a new subcomponent is created for each
 * service instance passed to the dispatcher.
 */
package me.greenlight.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.push.GLFirebaseMessagingService;

@Module(subcomponents = ServicesModule_ContributeGLFirebaseMessagingService$app_productionRelease.GLFirebaseMessagingServiceSubcomponent.class)
public abstract class ServicesModule_ContributeGLFirebaseMessagingService$app_productionRelease {
  private ServicesModule_ContributeGLFirebaseMessagingService$app_productionRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(GLFirebaseMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GLFirebaseMessagingServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface GLFirebaseMessagingServiceSubcomponent extends AndroidInjector<GLFirebaseMessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GLFirebaseMessagingService> {
    }
  }
}

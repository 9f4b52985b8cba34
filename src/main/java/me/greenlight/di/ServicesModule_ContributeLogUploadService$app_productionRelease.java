/*
 * Adds LogUploadService to dagger-android's class-keyed injector map, so the parent component's
 * dispatcher can create a per-instance subcomponent that injects the service.
 */
package me.greenlight.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.service.LogUploadService;

@Module(subcomponents = ServicesModule_ContributeLogUploadService$app_productionRelease.LogUploadServiceSubcomponent.class)
public abstract class ServicesModule_ContributeLogUploadService$app_productionRelease {
  /**
   * The module holds only abstract binding methods, so it is never instantiated; a private
   * constructor rules out creating one by hand.
   */
  private ServicesModule_ContributeLogUploadService$app_productionRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(LogUploadService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LogUploadServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface LogUploadServiceSubcomponent extends AndroidInjector<LogUploadService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LogUploadService> {
    }
  }
}

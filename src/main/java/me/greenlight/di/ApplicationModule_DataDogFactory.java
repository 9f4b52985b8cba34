/*
 * Dagger factory that supplies the ApplicationModule's Datadog instance, calling the module on
 * each get().
 */
package me.greenlight.di;

import com.datadog.android.Datadog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_DataDogFactory implements Factory<Datadog> {
  private final ApplicationModule module;

  public ApplicationModule_DataDogFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Datadog get() {
    return dataDog(module);
  }

  public static ApplicationModule_DataDogFactory create(ApplicationModule module) {
    return new ApplicationModule_DataDogFactory(module);
  }

  public static Datadog dataDog(ApplicationModule instance) {
    // A null Datadog from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.dataDog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package me.greenlight.launch.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaunchProvisionsModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final LaunchProvisionsModule module;

  private final Provider<Context> contextProvider;

  public LaunchProvisionsModule_ProvideWorkManagerFactory(LaunchProvisionsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(module, contextProvider.get());
  }

  public static LaunchProvisionsModule_ProvideWorkManagerFactory create(
      LaunchProvisionsModule module, Provider<Context> contextProvider) {
    return new LaunchProvisionsModule_ProvideWorkManagerFactory(module, contextProvider);
  }

  public static WorkManager provideWorkManager(LaunchProvisionsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManager(context));
  }
}

package me.greenlight.ssg.spend.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpendModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  public SpendModule_ProvideContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(applicationProvider.get());
  }

  public static SpendModule_ProvideContextFactory create(Provider<Application> applicationProvider) {
    return new SpendModule_ProvideContextFactory(applicationProvider);
  }

  public static Context provideContext(Application application) {
    return Preconditions.checkNotNullFromProvides(SpendModule.INSTANCE.provideContext(application));
  }
}

package me.greenlight.di.compat;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.onboarding.WelcomeActivity;
import me.greenlight.app.onboarding.di.WelcomeModule;
import me.greenlight.di.ActivityScope;

/**
 * Registers WelcomeActivity with dagger-android. An activity-scoped subcomponent that installs
 * WelcomeModule has its factory bound under the activity's class, so the parent's dispatching
 * injector can build and run it.
 */
@Module(subcomponents = ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease.WelcomeActivitySubcomponent.class)
public abstract class ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease {
  private ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(WelcomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WelcomeActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = WelcomeModule.class)
  public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeActivity> {
    }
  }
}

package me.greenlight.di.compat;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.main.TDOMainActivity;
import me.greenlight.app.main.di.MainModule;
import me.greenlight.di.ActivityScope;

/**
 * Registers TDOMainActivity with dagger-android, giving it an activity-scoped subcomponent that
 * installs MainModule. Its factory is stored in the parent's class-keyed map, and the dispatcher
 * builds one subcomponent per activity instance.
 */
@Module(subcomponents = ActivityDICompatModule_ContributeMainActivity$app_productionRelease.TDOMainActivitySubcomponent.class)
public abstract class ActivityDICompatModule_ContributeMainActivity$app_productionRelease {
  private ActivityDICompatModule_ContributeMainActivity$app_productionRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(TDOMainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TDOMainActivitySubcomponent.Factory builder);

  /**
   * MainModule's bindings are visible only inside this subcomponent, while bindings from the
   * enclosing component remain available to it.
   */
  @ActivityScope
  @Subcomponent(modules = MainModule.class)
  public interface TDOMainActivitySubcomponent extends AndroidInjector<TDOMainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TDOMainActivity> {
    }
  }
}

package me.greenlight.di.compat;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.main.RefreshActivity;
import me.greenlight.app.refresh.main.di.RefreshModule;
import me.greenlight.di.ActivityScope;

/**
 * Registers RefreshActivity with dagger-android. It binds the factory of an activity-scoped
 * subcomponent that installs RefreshModule into the class-keyed injector map, so injection happens
 * through a per-activity child of the installing component.
 */
@Module(subcomponents = ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent.class)
public abstract class ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease {
  private ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(RefreshActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RefreshActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = RefreshModule.class)
  public interface RefreshActivitySubcomponent extends AndroidInjector<RefreshActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RefreshActivity> {
    }
  }
}

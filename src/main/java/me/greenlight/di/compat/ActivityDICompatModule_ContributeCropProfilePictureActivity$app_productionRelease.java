package me.greenlight.di.compat;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.main.CropProfilePictureActivity;
import me.greenlight.di.ActivityScope;

/**
 * Registers CropProfilePictureActivity with dagger-android. It binds the factory of an
 * activity-scoped subcomponent, which installs no modules, into the class-keyed injector map that
 * the parent's dispatcher reads.
 */
@Module(subcomponents = ActivityDICompatModule_ContributeCropProfilePictureActivity$app_productionRelease.CropProfilePictureActivitySubcomponent.class)
public abstract class ActivityDICompatModule_ContributeCropProfilePictureActivity$app_productionRelease {
  private ActivityDICompatModule_ContributeCropProfilePictureActivity$app_productionRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(CropProfilePictureActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CropProfilePictureActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface CropProfilePictureActivitySubcomponent extends AndroidInjector<CropProfilePictureActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CropProfilePictureActivity> {
    }
  }
}

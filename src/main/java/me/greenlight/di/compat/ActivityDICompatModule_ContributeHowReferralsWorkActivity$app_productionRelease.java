package me.greenlight.di.compat;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.referral.HowReferralsWorkActivity;
import me.greenlight.di.ActivityScope;

/**
 * Registers HowReferralsWorkActivity with dagger-android. An activity-scoped subcomponent without
 * modules is declared, and its factory is placed in the class-keyed injector map used when the
 * activity asks to be injected.
 */
@Module(subcomponents = ActivityDICompatModule_ContributeHowReferralsWorkActivity$app_productionRelease.HowReferralsWorkActivitySubcomponent.class)
public abstract class ActivityDICompatModule_ContributeHowReferralsWorkActivity$app_productionRelease {
  private ActivityDICompatModule_ContributeHowReferralsWorkActivity$app_productionRelease() {
  }

  /**
   * The wildcard value type lets factories for unrelated classes share one Map keyed by Class, and
   * the dispatcher selects the entry by the instance's class.
   */
  @Binds
  @IntoMap
  @ClassKey(HowReferralsWorkActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HowReferralsWorkActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface HowReferralsWorkActivitySubcomponent extends AndroidInjector<HowReferralsWorkActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HowReferralsWorkActivity> {
    }
  }
}

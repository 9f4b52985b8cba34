/*
 * Uses the same pattern for AppPinAuthenticationFragment. The module declares a subcomponent and
 * binds its factory into the class-keyed map of injector factories, where dagger.android finds the
 * injector for that fragment.
 */
package me.greenlight.app.auth.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.auth.AppPinAuthenticationFragment;

@Module(subcomponents = AppAuthenticationModule_ContributeAppPinAuthenticationFragment.AppPinAuthenticationFragmentSubcomponent.class)
public abstract class AppAuthenticationModule_ContributeAppPinAuthenticationFragment {
  private AppAuthenticationModule_ContributeAppPinAuthenticationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AppPinAuthenticationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppPinAuthenticationFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent has no modules of its own, so the fragment's dependencies come from the
   * parent component's bindings.
   */
  @Subcomponent
  public interface AppPinAuthenticationFragmentSubcomponent
      extends AndroidInjector<AppPinAuthenticationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppPinAuthenticationFragment> {}
  }
}

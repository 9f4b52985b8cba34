/*
 * Registers AppSecuritySettingsFragment for Dagger Android injection. It declares a subcomponent
 * for the fragment and binds that subcomponent's factory into a map keyed by the fragment's class,
 * so injection looks up the factory by class and builds the subcomponent.
 */
package me.greenlight.app.main.settings.security.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.main.settings.security.AppSecuritySettingsFragment;

@Module(subcomponents = AppSecuritySettingsModule_ContributeAppSecuritySettingsFragment.AppSecuritySettingsFragmentSubcomponent.class)
public abstract class AppSecuritySettingsModule_ContributeAppSecuritySettingsFragment {
  /**
   * The private constructor stops anyone from creating this abstract module; Dagger only reads its
   * annotations.
   */
  private AppSecuritySettingsModule_ContributeAppSecuritySettingsFragment() {}

  /**
   * Adds the factory to the class-keyed injector map; a second binding under the same key would
   * make the map binding fail.
   */
  @Binds
  @IntoMap
  @ClassKey(AppSecuritySettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppSecuritySettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AppSecuritySettingsFragmentSubcomponent extends AndroidInjector<AppSecuritySettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppSecuritySettingsFragment> {}
  }
}

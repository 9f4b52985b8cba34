/*
 * Registers, through dagger.android, how AppSecuritySettingsFragment gets its dependencies: it
 * declares a subcomponent for the fragment and adds that subcomponent's factory to the
 * injector-factory map under the fragment's class.
 */
package me.greenlight.app.refresh.parent.settings.security.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.security.AppSecuritySettingsFragment;

@dagger.Module(subcomponents = AppSecuritySettingsModule_ContributeAppSecuritySettingsFragment.AppSecuritySettingsFragmentSubcomponent.class)
public abstract class AppSecuritySettingsModule_ContributeAppSecuritySettingsFragment {

  private AppSecuritySettingsModule_ContributeAppSecuritySettingsFragment() {}

  /**
   * Puts the subcomponent factory into the multibound map keyed by
   * AppSecuritySettingsFragment.class, where an injector looking up that class finds it.
   */
  @Binds
  @IntoMap
  @ClassKey(AppSecuritySettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppSecuritySettingsFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface AppSecuritySettingsFragmentSubcomponent extends AndroidInjector<AppSecuritySettingsFragment> {

    /**
     * Dagger implements this factory, and the map entry above depends on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppSecuritySettingsFragment> {
    }
  }
}

/*
 * Registers a factory for ChildSettingsFragment's injector in a map of AndroidInjector.Factory
 * keyed by class, and declares the subcomponent that factory builds. dagger.android looks in that
 * map by the fragment's class to inject the fragment's fields.
 */
package me.greenlight.app.refresh.child.settings.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.child.settings.ChildSettingsFragment;

@dagger.Module(
    subcomponents = ChildSettingsModule_ContributeChildSettingsFragment.ChildSettingsFragmentSubcomponent.class
)
public abstract class ChildSettingsModule_ContributeChildSettingsFragment {
  /**
   * Private and empty because the module is read only for its annotations and is never
   * instantiated.
   */
  private ChildSettingsModule_ContributeChildSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChildSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChildSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChildSettingsFragmentSubcomponent extends AndroidInjector<ChildSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildSettingsFragment> {
    }
  }
}

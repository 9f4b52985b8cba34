/*
 * Registers a subcomponent for HelpWebViewFragment and puts its factory into a map of
 * AndroidInjector factories keyed by class. An Android injector can then find the factory by
 * HelpWebViewFragment.class and build the subcomponent that injects the fragment.
 */
package me.greenlight.app.main.helpwebview.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.main.helpwebview.HelpWebViewFragment;

@dagger.Module(subcomponents = HelpWebViewModule_ContributeHelpWebViewFragment.HelpWebViewFragmentSubcomponent.class)
public abstract class HelpWebViewModule_ContributeHelpWebViewFragment {
  /**
   * The private constructor means the module is never instantiated, and Dagger reads only its
   * annotations.
   */
  private HelpWebViewModule_ContributeHelpWebViewFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HelpWebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HelpWebViewFragmentSubcomponent.Factory builder);

  @Subcomponent()
  public interface HelpWebViewFragmentSubcomponent extends AndroidInjector<HelpWebViewFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HelpWebViewFragment> {
    }
  }
}

/*
 * Declares a Dagger module that lets dagger.android inject HelpWebViewFragment through its own
 * subcomponent. The subcomponent's Factory is bound into a map keyed by the fragment's class. The
 * Android injector uses that key to find the right factory when a HelpWebViewFragment is injected.
 */
package me.greenlight.app.refresh.help.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.help.HelpWebViewFragment;

@dagger.Module(
    subcomponents = HelpWebViewModule_ContributeHelpWebViewFragment.HelpWebViewFragmentSubcomponent.class
)
public abstract class HelpWebViewModule_ContributeHelpWebViewFragment {
  /**
   * The private constructor stops the module from being instantiated or subclassed from outside.
   */
  private HelpWebViewModule_ContributeHelpWebViewFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HelpWebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HelpWebViewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HelpWebViewFragmentSubcomponent extends AndroidInjector<HelpWebViewFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HelpWebViewFragment> {}
  }
}

/*
 * Registers AutofundingHelpFragment with Dagger Android by binding its subcomponent factory into
 * the class-keyed map of injector factories. When the fragment is injected, the factory stored
 * under its class creates the subcomponent that does the work.
 */
package me.greenlight.app.refresh.parent.settings.funding.autofunding.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.funding.autofunding.help.AutofundingHelpFragment;

@dagger.Module(
    subcomponents = AutofundingModule_ContributeAutofundingHelpFragment.AutofundingHelpFragmentSubcomponent.class
)
public abstract class AutofundingModule_ContributeAutofundingHelpFragment {
  /**
   * Private constructor: the class only carries bindings and is never instantiated.
   */
  private AutofundingModule_ContributeAutofundingHelpFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AutofundingHelpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AutofundingHelpFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AutofundingHelpFragmentSubcomponent extends AndroidInjector<AutofundingHelpFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AutofundingHelpFragment> {}
  }
}

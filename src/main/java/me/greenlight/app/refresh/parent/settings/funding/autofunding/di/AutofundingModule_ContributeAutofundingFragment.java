/*
 * Lets AutofundingFragment be injected through Dagger Android. A subcomponent is declared for it,
 * and that subcomponent's factory is bound into the injector map under AutofundingFragment's
 * class, where the dispatching injector looks it up.
 */
package me.greenlight.app.refresh.parent.settings.funding.autofunding.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingFragment;

@dagger.Module(
    subcomponents = AutofundingModule_ContributeAutofundingFragment.AutofundingFragmentSubcomponent.class
)
public abstract class AutofundingModule_ContributeAutofundingFragment {
  private AutofundingModule_ContributeAutofundingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AutofundingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AutofundingFragmentSubcomponent.Factory builder);

  /**
   * Its inject method sets the fragment fields that AutofundingFragment_MembersInjector assigns.
   */
  @Subcomponent
  public interface AutofundingFragmentSubcomponent extends AndroidInjector<AutofundingFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AutofundingFragment> {}
  }
}

/*
 * Makes EditAchFragment injectable through dagger.android. It declares a subcomponent for the
 * fragment and maps that subcomponent's factory under the fragment's class.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditAchFragment;

@dagger.Module(subcomponents = FundingAccountsModule_ContributeEditAchFragment.EditAchFragmentSubcomponent.class)
public abstract class FundingAccountsModule_ContributeEditAchFragment {
  private FundingAccountsModule_ContributeEditAchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EditAchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditAchFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent adds no modules of its own here, so every binding it uses to inject
   * EditAchFragment comes from its parent component.
   */
  @Subcomponent
  public interface EditAchFragmentSubcomponent extends AndroidInjector<EditAchFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditAchFragment> {
    }
  }
}

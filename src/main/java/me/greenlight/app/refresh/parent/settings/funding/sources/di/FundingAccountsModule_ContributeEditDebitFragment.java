/*
 * Makes EditDebitFragment injectable through dagger.android. It declares a subcomponent for the
 * fragment and maps that subcomponent's factory under the fragment's class.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditDebitFragment;

@dagger.Module(subcomponents = FundingAccountsModule_ContributeEditDebitFragment.EditDebitFragmentSubcomponent.class)
public abstract class FundingAccountsModule_ContributeEditDebitFragment {
  private FundingAccountsModule_ContributeEditDebitFragment() {}

  /**
   * Has no body: it only tells the graph to expose the subcomponent factory as an
   * AndroidInjector.Factory entry in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(EditDebitFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditDebitFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditDebitFragmentSubcomponent extends AndroidInjector<EditDebitFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditDebitFragment> {
    }
  }
}

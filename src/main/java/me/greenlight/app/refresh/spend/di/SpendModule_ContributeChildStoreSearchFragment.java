/*
 * Lets dagger.android inject ChildStoreSearchFragment. It declares a subcomponent for that
 * fragment and adds the subcomponent's factory to the injector-factory map under
 * ChildStoreSearchFragment.class.
 */
package me.greenlight.app.refresh.spend.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.spend.store.ChildStoreSearchFragment;

@dagger.Module(subcomponents = SpendModule_ContributeChildStoreSearchFragment.ChildStoreSearchFragmentSubcomponent.class)
public abstract class SpendModule_ContributeChildStoreSearchFragment {
  private SpendModule_ContributeChildStoreSearchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChildStoreSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChildStoreSearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChildStoreSearchFragmentSubcomponent extends AndroidInjector<ChildStoreSearchFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChildStoreSearchFragment> {}
  }
}

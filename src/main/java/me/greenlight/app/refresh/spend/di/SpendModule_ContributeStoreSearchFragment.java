/*
 * Lets dagger.android inject StoreSearchFragment. It declares a subcomponent for that fragment and
 * adds the subcomponent's factory to the injector-factory map under StoreSearchFragment.class.
 */
package me.greenlight.app.refresh.spend.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.spend.store.StoreSearchFragment;

@dagger.Module(subcomponents = SpendModule_ContributeStoreSearchFragment.StoreSearchFragmentSubcomponent.class)
public abstract class SpendModule_ContributeStoreSearchFragment {
  private SpendModule_ContributeStoreSearchFragment() {}

  /**
   * The key is the exact class StoreSearchFragment. Its child and parent variants are registered
   * under their own class keys in the modules above.
   */
  @Binds
  @IntoMap
  @ClassKey(StoreSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreSearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StoreSearchFragmentSubcomponent extends AndroidInjector<StoreSearchFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StoreSearchFragment> {}
  }
}

/*
 * Lets dagger.android inject ParentStoreSearchFragment. It declares a subcomponent for that
 * fragment and adds the subcomponent's factory to the injector-factory map under
 * ParentStoreSearchFragment.class.
 */
package me.greenlight.app.refresh.spend.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.spend.store.ParentStoreSearchFragment;

@dagger.Module(subcomponents = SpendModule_ContributeParentStoreSearchFragment.ParentStoreSearchFragmentSubcomponent.class)
public abstract class SpendModule_ContributeParentStoreSearchFragment {
  private SpendModule_ContributeParentStoreSearchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ParentStoreSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParentStoreSearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ParentStoreSearchFragmentSubcomponent extends AndroidInjector<ParentStoreSearchFragment> {
    /**
     * The factory's create(instance) builds a subcomponent for one fragment instance. The
     * subcomponent's inject then fills that fragment's fields.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ParentStoreSearchFragment> {}
  }
}

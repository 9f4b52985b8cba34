/*
 * Binds the subcomponent factory for ParentActivateCardFragment into the class-keyed injector map.
 * This gives that fragment its own AndroidInjector, separate from the ActivateCardFragment and
 * ChildActivateCardFragment entries.
 */
package me.greenlight.app.refresh.child.card.activate.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.child.card.activate.ParentActivateCardFragment;

/**
 * Module which binds the ActivateCard UI Layer
 */
@dagger.Module(subcomponents = {ActivateCardModule_ContributeParentActivateCardFragment.ParentActivateCardFragmentSubcomponent.class})
public abstract class ActivateCardModule_ContributeParentActivateCardFragment {
  private ActivateCardModule_ContributeParentActivateCardFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ParentActivateCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParentActivateCardFragmentSubcomponent.Factory builder);

  // The subcomponent lists no modules, so every binding needed for the six fields its members
  // injector writes must come from the enclosing component or from injectable constructors.
  @Subcomponent
  public interface ParentActivateCardFragmentSubcomponent extends AndroidInjector<ParentActivateCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentActivateCardFragment> {}
  }
}

/*
 * Registers OnetimeChoreOptionsFragment for injection via dagger.android. A single-fragment
 * subcomponent does the work, and its factory is bound under OnetimeChoreOptionsFragment.class in
 * the class-keyed injector map.
 */
package me.greenlight.app.refresh.chores.parent.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.chores.parent.options.OnetimeChoreOptionsFragment;

@Module(subcomponents = ParentChoresModule_ContributeOnetimeChoreOptionsFragment.OnetimeChoreOptionsFragmentSubcomponent.class)
public abstract class ParentChoresModule_ContributeOnetimeChoreOptionsFragment {
    private ParentChoresModule_ContributeOnetimeChoreOptionsFragment() {}

    /**
     * The map entry's key must be exactly the fragment's class, because the lookup uses the
     * runtime class of the instance being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(OnetimeChoreOptionsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final OnetimeChoreOptionsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface OnetimeChoreOptionsFragmentSubcomponent extends AndroidInjector<OnetimeChoreOptionsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnetimeChoreOptionsFragment> {}
    }
}

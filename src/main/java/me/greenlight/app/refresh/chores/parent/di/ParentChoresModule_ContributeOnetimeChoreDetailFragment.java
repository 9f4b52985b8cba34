/*
 * Connects OnetimeChoreDetailFragment to dagger.android. It declares a subcomponent that injects
 * that fragment, and files the subcomponent's factory in the injector map keyed by the fragment's
 * class.
 */
package me.greenlight.app.refresh.chores.parent.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreDetailFragment;

@Module(subcomponents = ParentChoresModule_ContributeOnetimeChoreDetailFragment.OnetimeChoreDetailFragmentSubcomponent.class)
public abstract class ParentChoresModule_ContributeOnetimeChoreDetailFragment {
    private ParentChoresModule_ContributeOnetimeChoreDetailFragment() {}

    @Binds
    @IntoMap
    @ClassKey(OnetimeChoreDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final OnetimeChoreDetailFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent inherits its graph from whichever component installs this module, so the
     * fragment can only receive bindings visible there.
     */
    @Subcomponent
    public interface OnetimeChoreDetailFragmentSubcomponent extends AndroidInjector<OnetimeChoreDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnetimeChoreDetailFragment> {}
    }
}

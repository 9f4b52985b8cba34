/*
 * Lets dagger-android inject ReportCardLostOrStolenFragment. The abstract @Binds method adds the
 * nested subcomponent's Factory to a multibound map under the key
 * ReportCardLostOrStolenFragment.class. When that fragment is passed to a dispatching injector,
 * the entry is found by its class, a subcomponent is built, and the subcomponent injects the
 * fragment.
 */
package me.greenlight.app.refresh.parent.settings.cards.replace.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.cards.replace.view.ReportCardLostOrStolenFragment;

@Module(
    subcomponents = ReplaceCardModule_ContributesReportCardLostOrStolenFragment.ReportCardLostOrStolenFragmentSubcomponent.class
)
public abstract class ReplaceCardModule_ContributesReportCardLostOrStolenFragment {
    /**
     * Private; the class only holds binding declarations and needs no instance.
     */
    private ReplaceCardModule_ContributesReportCardLostOrStolenFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ReportCardLostOrStolenFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportCardLostOrStolenFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ReportCardLostOrStolenFragmentSubcomponent extends AndroidInjector<ReportCardLostOrStolenFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReportCardLostOrStolenFragment> {}
    }
}

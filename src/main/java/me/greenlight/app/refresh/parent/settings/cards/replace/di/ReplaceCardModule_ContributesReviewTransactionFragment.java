/*
 * Ties ReviewTransactionFragment into dagger-android injection. The binding puts the nested
 * subcomponent's Factory into a map keyed by ReviewTransactionFragment.class. A dispatching
 * injector receiving that fragment takes the matching Factory, makes a subcomponent, and lets it
 * set the fragment's fields.
 */
package me.greenlight.app.refresh.parent.settings.cards.replace.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.cards.replace.view.ReviewTransactionFragment;

@Module(
    subcomponents = ReplaceCardModule_ContributesReviewTransactionFragment.ReviewTransactionFragmentSubcomponent.class
)
public abstract class ReplaceCardModule_ContributesReviewTransactionFragment {
    private ReplaceCardModule_ContributesReviewTransactionFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ReviewTransactionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReviewTransactionFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ReviewTransactionFragmentSubcomponent extends AndroidInjector<ReviewTransactionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReviewTransactionFragment> {}
    }
}

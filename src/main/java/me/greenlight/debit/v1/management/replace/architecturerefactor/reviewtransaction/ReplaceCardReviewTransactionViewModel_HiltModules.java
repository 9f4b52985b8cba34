/*
 * Registers ReplaceCardReviewTransactionViewModel with Hilt's view-model lookup through two
 * modules. BindsModule puts the view model into a map keyed by its fully qualified class name, and
 * KeyModule adds that same name to a key set.
 */
package me.greenlight.debit.v1.management.replace.architecturerefactor.reviewtransaction;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReplaceCardReviewTransactionViewModel_HiltModules {
  private ReplaceCardReviewTransactionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.debit.v1.management.replace.architecturerefactor.reviewtransaction.ReplaceCardReviewTransactionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReplaceCardReviewTransactionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match BindsModule's @StringKey exactly, or the key set and the map
      // disagree about this view model.
      return "me.greenlight.debit.v1.management.replace.architecturerefactor.reviewtransaction.ReplaceCardReviewTransactionViewModel";
    }
  }
}

package me.greenlight.debit.v1.customcard.cardselector;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface CardSelectorFragment_GeneratedInjector {
  void injectCardSelectorFragment(CardSelectorFragment cardSelectorFragment);
}

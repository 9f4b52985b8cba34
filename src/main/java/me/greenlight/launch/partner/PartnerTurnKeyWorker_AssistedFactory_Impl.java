/*
 * Implements the assisted factory by forwarding each create call to PartnerTurnKeyWorker_Factory.
 * That factory adds the injected dependencies to the Context and WorkerParameters supplied at run
 * time.
 */
package me.greenlight.launch.partner;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PartnerTurnKeyWorker_AssistedFactory_Impl implements
    PartnerTurnKeyWorker_AssistedFactory {
  private final PartnerTurnKeyWorker_Factory delegateFactory;

  PartnerTurnKeyWorker_AssistedFactory_Impl(PartnerTurnKeyWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PartnerTurnKeyWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<PartnerTurnKeyWorker_AssistedFactory> create(
      PartnerTurnKeyWorker_Factory delegateFactory) {
    // Wraps a single Impl in a Provider, so every lookup of the assisted factory receives this
    // same object.
    return InstanceFactory.create(new PartnerTurnKeyWorker_AssistedFactory_Impl(delegateFactory));
  }
}

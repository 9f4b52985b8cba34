/*
 * Declares the single hook that fills the injected members of a PartnershipPlanChangeMVIFragment.
 */
package me.greenlight.domain.partnership;

public interface PartnershipPlanChangeMVIFragment_GeneratedInjector {
  void injectPartnershipPlanChangeMVIFragment(PartnershipPlanChangeMVIFragment fragment);
}

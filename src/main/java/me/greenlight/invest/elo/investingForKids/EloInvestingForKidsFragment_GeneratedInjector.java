/*
 * Declares the component method that fills the injected members of an EloInvestingForKidsFragment.
 */
package me.greenlight.invest.elo.investingForKids;

public interface EloInvestingForKidsFragment_GeneratedInjector {
  void injectEloInvestingForKidsFragment(EloInvestingForKidsFragment eloInvestingForKidsFragment);
}

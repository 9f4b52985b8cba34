/*
 * Interface whose one method takes an EloInvestingForKidsFragment for member injection.
 */
package me.greenlight.domain.invest.elo.investingForKids;

public interface EloInvestingForKidsFragment_GeneratedInjector {
  void injectEloInvestingForKidsFragment(EloInvestingForKidsFragment eloInvestingForKidsFragment);
}

/*
 * Creates RemainingBalanceViewModel instances from one RemainingBalanceSection. It holds no
 * providers or state, so the no-argument create and the constructor behave alike, and each get
 * returns a new view model.
 */
package me.greenlight.ssg.spend.control.remainingbalance;

import me.greenlight.ssg.spend.control.RemainingBalanceSection;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemainingBalanceViewModel_Factory {
  public RemainingBalanceViewModel_Factory() {
  }

  public RemainingBalanceViewModel get(RemainingBalanceSection remainingBalanceSection) {
    return newInstance(remainingBalanceSection);
  }

  public static RemainingBalanceViewModel_Factory create() {
    return new RemainingBalanceViewModel_Factory();
  }

  public static RemainingBalanceViewModel newInstance(
      RemainingBalanceSection remainingBalanceSection) {
    return new RemainingBalanceViewModel(remainingBalanceSection);
  }
}

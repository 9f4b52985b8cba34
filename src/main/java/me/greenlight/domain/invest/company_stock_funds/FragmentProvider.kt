package me.greenlight.domain.invest.company_stock_funds

import androidx.fragment.app.Fragment

/**
 * A lazy getter for a fragment.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

  /**
   * Every call returns the same instance passed in; no new fragment is created.
   */
  override fun invoke(): Fragment = fragment
}

/*
 * Returns the fragment given at construction, unchanged, on each call.
 */
package me.greenlight.invest.companystockfunds

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(
  private val fragment: Fragment
) : () -> Fragment {
  override fun invoke()= fragment
}

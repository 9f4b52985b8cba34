/*
 * A screen factory that never returns a fragment: each call throws NotImplementedError.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment

internal object NotImplementedScreen : () -> Fragment {
  override fun invoke(): Fragment {
    throw NotImplementedError("An operation is not implemented: Will be addressed in upcoming PR")
  }
}

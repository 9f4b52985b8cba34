/*
 * Zero-argument factory that builds an EditAllowanceFragment via newInstance(false) whenever it is
 * invoked.
 */
package me.greenlight.app.refresh.dashboard

import me.greenlight.app.refresh.allowance.EditAllowanceFragment

internal object EditAllowanceFragmentProvider : () -> EditAllowanceFragment {
    override fun invoke(): EditAllowanceFragment {
        return EditAllowanceFragment.newInstance(false)
    }
}

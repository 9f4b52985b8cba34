/*
 * Creates an EditAllowanceFragment via newInstance(false) on each call, the same way as
 * EditAllowanceFragmentProvider.
 */
package me.greenlight.app.refresh.dashboard

import me.greenlight.app.refresh.allowance.EditAllowanceFragment

internal object EditAllowanceFragmentProviderAlt : () -> EditAllowanceFragment {
    override fun invoke(): EditAllowanceFragment {
        return EditAllowanceFragment.newInstance(false)
    }
}

/*
 * Creates an EditAllowanceFragment with its single boolean argument fixed to false.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.allowance.EditAllowanceFragment

object EditAllowanceProvider : () -> EditAllowanceFragment {
	override fun invoke(): EditAllowanceFragment {
		return EditAllowanceFragment.newInstance(false)
	}
}

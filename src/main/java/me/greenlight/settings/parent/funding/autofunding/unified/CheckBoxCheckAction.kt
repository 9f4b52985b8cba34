/*
 * Wraps a compound button as a no-argument callback that checks it each time it is run.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import android.widget.CompoundButton

internal class CheckBoxCheckAction(
    private val checkBox: CompoundButton,
) : () -> Unit {
    override fun invoke() {
        checkBox.isChecked = true
    }
}

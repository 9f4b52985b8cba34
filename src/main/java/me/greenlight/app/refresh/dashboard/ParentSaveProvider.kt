/*
 * Factory object returning a new ParentSaveFragment from its no-argument newInstance on every
 * call.
 */
package me.greenlight.app.refresh.dashboard

import me.greenlight.app.refresh.save.parent.ParentSaveFragment

internal object ParentSaveProvider : () -> ParentSaveFragment {
    override fun invoke(): ParentSaveFragment {
        return ParentSaveFragment.newInstance()
    }
}

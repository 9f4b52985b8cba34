/*
 * Factory object returning a new ParentSpendFragment from its no-argument newInstance on every
 * call.
 */
package me.greenlight.app.refresh.dashboard

import me.greenlight.app.refresh.spend.ParentSpendFragment

internal object ParentSpendProvider : () -> ParentSpendFragment {
    override fun invoke(): ParentSpendFragment {
        return ParentSpendFragment.newInstance()
    }
}

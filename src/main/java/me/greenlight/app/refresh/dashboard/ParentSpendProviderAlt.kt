/*
 * Creates a new ParentSpendFragment on each call, the same way as ParentSpendProvider.
 */
package me.greenlight.app.refresh.dashboard

import me.greenlight.app.refresh.spend.ParentSpendFragment

internal object ParentSpendProviderAlt : () -> ParentSpendFragment {
    override fun invoke(): ParentSpendFragment {
        return ParentSpendFragment.newInstance()
    }
}

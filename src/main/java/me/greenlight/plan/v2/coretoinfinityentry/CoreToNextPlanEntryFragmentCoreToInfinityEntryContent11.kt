/*
 * Turns a guide-to-benefits UI event into a web view fragment that shows the URL the event
 * carries.
 */
package me.greenlight.plan.v2.coretoinfinityentry

import androidx.fragment.app.Fragment
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment

internal class CoreToNextPlanEntryFragmentCoreToInfinityEntryContent11(
    private val uiEvent: CoreToNextPlanEntryUiEvent,
) : Function0<Fragment> {
    /**
     * Any event type other than ShowGuideToBenefits makes the cast throw.
     */
    override fun invoke(): Fragment = GreenlightWebViewFragment.newInstance((uiEvent as ShowGuideToBenefits).url)
}

/*
 * Base fragment that, when its view is destroyed, has the injected dependency clear dialogs and
 * dismiss the indefinite toast.
 */
package me.greenlight.invest.base

import androidx.fragment.app.Fragment
import javax.inject.Inject
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
abstract class RefreshFragment : Fragment() {
    @Inject
    lateinit var refreshInterface: RefreshActivityInterfaceDependency
    override fun onDestroyView() {
        // Skipped when injection never happened, since reading an unset lateinit property throws.
        if (::refreshInterface.isInitialized) {
            refreshInterface.clearDialogs()
            refreshInterface.dismissIndefiniteToast()
        }
        super.onDestroyView()
    }
}

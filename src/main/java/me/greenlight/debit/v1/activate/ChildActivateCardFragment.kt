/*
 * Child-side variant of the activate-card screen. newInstance packs the two navigation-origin
 * flags, which default to false, into the arguments through createBundle. View creation shows the
 * toolbar before handing off to the shared ActivateCardFragment.
 */
package me.greenlight.debit.v1.activate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ChildActivateCardFragment : ActivateCardFragment() {

    companion object {
        fun newInstance(
            isNavigatingFromCardManagement: Boolean = false,
            isNavigatingFromCardOrderStatus: Boolean = false
        ): ChildActivateCardFragment =
            ChildActivateCardFragment().apply {
                arguments = createBundle(
                    isNavigatingFromCardManagement, isNavigatingFromCardOrderStatus
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The plain toolbar call is the only behaviour that differs from the parent variant.
        toolbar.show(requireActivity())
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}

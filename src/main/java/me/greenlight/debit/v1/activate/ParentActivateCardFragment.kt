/*
 * Parent-side variant of the activate-card screen. newInstance stores both navigation-origin
 * flags, which default to false, in the fragment arguments through createBundle, and view creation
 * is otherwise left to ActivateCardFragment.
 */
package me.greenlight.debit.v1.activate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ParentActivateCardFragment : ActivateCardFragment() {

    companion object {
        fun newInstance(
            isNavigatingFromCardManagement: Boolean = false,
            isNavigatingFromCardOrderStatus: Boolean = false
        ): ParentActivateCardFragment =
            ParentActivateCardFragment().apply {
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
        // Unlike the child variant, the toolbar shows a name and image, and it is set up before
        // the base class builds the view.
        toolbar.showWithNameAndImage(requireActivity())
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}

/*
 * Defers building the children list screen, turning a mode name into its enum and handing over the
 * digital-card actions when invoked.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.useraction.ChildrenListFragment
import me.greenlight.useraction.model.ChildrenListMode
import me.greenlight.useraction.model.completableaction.ChildCompletableAction
import me.greenlight.useraction.model.completableaction.ViewDigitalCardChildCompletableAction

internal class ChildrenListFragmentFactory(
    private val childrenListMode: String,
    private val childCompletableActions: List<ViewDigitalCardChildCompletableAction>
) : () -> Fragment {
    override fun invoke(): Fragment {
        // Both conversions run only at invoke time: valueOf needs the exact, case-sensitive name
        // of an enum constant or it throws, and the cast requires the list to be an ArrayList at
        // runtime.
        return ChildrenListFragment.newInstance(
            childrenListMode = ChildrenListMode.valueOf(childrenListMode),
            childCompletableActions = childCompletableActions as ArrayList<out ChildCompletableAction>
        )
    }
}

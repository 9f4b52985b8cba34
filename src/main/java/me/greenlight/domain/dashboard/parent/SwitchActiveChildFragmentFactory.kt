/*
 * Builds the edit email screen, first making the given child active when the active parent has a
 * child with its id.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.common.extensions.isNotNull
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.settings.parent.profile.edit.EditEmailFragment

class SwitchActiveChildFragmentFactory(
    private val child: ActiveChild?,
    private val fragment: ParentDashboardFragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        var isChild = false

        // isChild is true for any non-null child, even when no match is found below.
        if (child.isNotNull()) {
            isChild = true

            // Make the matching child of the active parent the active child
            child?.id?.let { childId ->
                val familyManager = fragment.familyManager
                // Example: id 7 among children 3 and 7 selects child 7; no match changes nothing.
                familyManager.activeParent.children.find { it.id == childId }?.let { child ->
                    familyManager.activeChild.setActiveChild(child)
                }
            }
        }

        return EditEmailFragment.newInstance(isChild)
    }
}

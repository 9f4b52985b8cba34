/*
 * Returns the wrapped fragment itself, for APIs that expect the owner as a producer function.
 */
package me.greenlight.settings.parent.addchild

import androidx.fragment.app.Fragment

public class FragmentSelfProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

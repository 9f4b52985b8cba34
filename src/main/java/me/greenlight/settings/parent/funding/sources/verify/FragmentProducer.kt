package me.greenlight.settings.parent.funding.sources.verify

import androidx.fragment.app.Fragment

@PublishedApi // because used as arguments in the inline function
internal class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the same fragment instance given at construction.
     */
    override fun invoke(): Fragment = fragment
}

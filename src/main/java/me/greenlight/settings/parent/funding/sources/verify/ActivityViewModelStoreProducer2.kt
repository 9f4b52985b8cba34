package me.greenlight.settings.parent.funding.sources.verify

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

@PublishedApi // because used as arguments in the inline function
internal class ActivityViewModelStoreProducer2(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Shares the host activity's store. requireActivity throws if the fragment is detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

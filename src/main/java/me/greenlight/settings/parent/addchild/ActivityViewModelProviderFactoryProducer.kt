/*
 * Returns the host activity's default ViewModel factory, so view models are built the way the
 * activity would build them.
 */
package me.greenlight.settings.parent.addchild

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class ActivityViewModelProviderFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment has no activity yet.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

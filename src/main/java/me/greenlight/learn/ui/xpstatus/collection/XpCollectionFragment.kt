/*
 * Screen that lists the user's badges. Showing it injects dependencies, gets the view model and
 * dispatches ViewScreen. Each new view state then passes its badge list to a single adapter that
 * lives as long as the fragment. Errors with a message appear as a long toast, and side effects
 * are ignored.
 */
package me.greenlight.learn.ui.xpstatus.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.databinding.FragmentXpCollectionBinding
import me.greenlight.learn.di.ViewModelFactory
import me.greenlight.learn.ui.BaseLearnFragment

class XpCollectionFragment :
    BaseLearnFragment<FragmentXpCollectionBinding, XpCollectionUserAction, XpCollectionViewState, Any>() {
    companion object {
        const val TAG = "XP_COLLECTION_FRAGMENT"
        fun newInstance() = XpCollectionFragment()
    }
    override lateinit var viewModel: XpCollectionViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The adapter belongs to the fragment rather than to a view. It survives view recreation and
     * is attached again in inflateBinding.
     */
    private val badgesAdapter = XpCollectionBadgeAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated, so the lateinit viewModel is already set when the
        // base implementation runs.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(XpCollectionViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
        viewModel.dispatch(XpCollectionUserAction.ViewScreen)
    }

    override fun onDestroyView() {
        // Detaches the adapter from the RecyclerView in the view being destroyed. The adapter
        // outlives that view and would otherwise stay linked to it.
        view?.let { FragmentXpCollectionBinding.bind(it).badgesRecycler.adapter = null }
        super.onDestroyView()
    }

    override fun render(viewState: XpCollectionViewState) {
        // submitList runs a DiffUtil comparison against the current list, so only changed badges
        // are redrawn.
        badgesAdapter.submitList(viewState.badges)
    }

    override fun handleError(error: Throwable) {
        // Errors without a message show nothing.
        error.message?.let {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }
    }

    override fun handleSideEffect(sideEffect: Any) {}

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentXpCollectionBinding {

        val binding = FragmentXpCollectionBinding.inflate(inflater, container, false)
        binding.badgesRecycler.adapter = badgesAdapter
        return binding
    }

    override fun initDependencies() {
        LearnSDK.daggerComponent.inject(this)
    }
}

/*
 * Shows a static screen whose toolbar title and body description come from the fragment's
 * arguments. newInstance packs the title, the description and a navigation icon resource into a
 * Bundle. onViewCreated writes the description into the text view and calls setUpToolbar, which
 * passes the title, the icon and a white colour resource to toolbarController. The view model is
 * created, but its state, side effects and errors are ignored, so the view stays as it was built.
 */
package me.greenlight.credit.generictitledescription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentGenericTitleDescriptionBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.platform.foundation.toolbar.ToolbarController

@AndroidEntryPoint
class CreditGenericTitleDescriptionFragment :
    Hilt_CreditGenericTitleDescriptionFragment<CreditFragmentGenericTitleDescriptionBinding,
            CreditGenericTitleDescriptionUserAction,
            CreditGenericTitleDescriptionViewState,
            CreditGenericTitleDescriptionSideEffect>() {

    @Inject
    lateinit var toolbarController: ToolbarController

    override val viewModel: CreditGenericTitleDescriptionViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        // Shows empty text both when arguments is null and when the description key is absent.
        binding.textViewDescription.text = arguments?.getString(DESCRIPTION_KEY, "") ?: ""
    }

    private fun setUpToolbar() {
        val title = arguments?.getString(TITLE_KEY, "") ?: ""
        // Bundle.getInt returns 0 for an absent key, so the close icon is used only when arguments
        // itself is null, not when just the icon key is missing.
        val navigationIconResId = arguments?.getInt(NAVIGATION_ICON_KEY) ?: R.drawable.ic_navigation_close
        toolbarController.applyCreditBaseConfig(
            requireActivity(),
            title,
            R.color.white_100,
            navigationIconResId
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): CreditFragmentGenericTitleDescriptionBinding {
        return CreditFragmentGenericTitleDescriptionBinding.inflate(inflater, container, false)
    }
    /**
     * These do nothing, so this screen never reacts to state, side effects or errors.
     */
    override fun render(viewState: CreditGenericTitleDescriptionViewState) = Unit
    override fun handleSideEffect(sideEffect: CreditGenericTitleDescriptionSideEffect) = Unit
    override fun handleError(error: Throwable) = Unit

    companion object {
        const val TAG = "CreditGenericTitleDescriptionFragment"
        private const val TITLE_KEY = "TITLE_KEY"
        private const val DESCRIPTION_KEY = "DESCRIPTION_KEY"
        private const val NAVIGATION_ICON_KEY = "NAVIGATION_ICON_KEY"
        fun newInstance(title: String, description: String, navigationIcon: Int): CreditGenericTitleDescriptionFragment {
            return CreditGenericTitleDescriptionFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE_KEY, title)
                    putString(DESCRIPTION_KEY, description)
                    putInt(NAVIGATION_ICON_KEY, navigationIcon)
                }
            }
        }
    }
}

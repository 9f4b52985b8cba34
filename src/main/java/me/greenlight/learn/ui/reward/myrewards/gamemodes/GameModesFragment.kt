/*
 * Screen for choosing a skin, or game mode, and showing its mascot artwork. onViewCreated builds
 * the view model and sends ViewScreen with the skin reference taken from the arguments. Taps in
 * the theme list send ThemeSelected. Each emitted state goes to render, which refreshes the list,
 * scrolls to the selected skin, applies a pending theme change and loads the mascot once the theme
 * is ready. The LoadPreSelectedSkin side effect is answered with PreSelectedThemeReady, so the
 * view model and fragment trade messages back and forth.
 */
package me.greenlight.learn.ui.reward.myrewards.gamemodes

import me.greenlight.learn.ui.model.SkinData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import javax.inject.Inject
import me.greenlight.learn.ConfigManager
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.R
import me.greenlight.learn.databinding.FragmentMyGameModesBinding
import me.greenlight.learn.di.ViewModelFactory
import me.greenlight.learn.ui.BaseLearnFragment
import me.greenlight.learn.ui.extensions.isJSON
import me.greenlight.learn.ui.segment.outro.gone
import me.greenlight.learn.ui.segment.outro.visible
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
open class GameModesFragment :
    BaseLearnFragment<FragmentMyGameModesBinding,
        GameModesUserAction,
        GameModesViewState,
        GameModesSideEffect>() {
    companion object {
        const val TAG = "MyGameModesFragment"
        /**
         * Argument key under which both newInstance variants store the skin reference that
         * onViewCreated reads.
         */
        const val ARG_SKIN_REFERENCE = "skin_reference"
        fun newInstance(selectedSkinReference: String?) =
            GameModesFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SKIN_REFERENCE, selectedSkinReference)
                }
            }
    }

    /**
     * Filled by initDependencies and used in onViewCreated to create the view model, so injection
     * must happen first.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    override lateinit var viewModel: GameModesViewModel

    override fun render(viewState: GameModesViewState) {
        // The cast relies on inflateBinding having installed a ThemeSelectorAdapter.
        val themesAdapter = binding.recyclerViewThemes.adapter as ThemeSelectorAdapter
        themesAdapter.submitList(viewState.skins)

        val layoutManager = binding.recyclerViewThemes.layoutManager
        if (layoutManager is LinearLayoutManager) {
            // indexOfFirst gives the first selected skin, or -1 when none is marked.
            val selectedSkinPosition = viewState.skins.indexOfFirst { skin ->
                skin.isSelected
            }
            // An offset of half the list's width places the selected item's leading edge at the
            // middle of the list.
            layoutManager.scrollToPositionWithOffset(
                selectedSkinPosition,
                binding.recyclerViewThemes.width / 2
            )
        }

        // ThemeReady is sent before onThemeChange, which applies the theme and navigates away, so
        // the view model is told before the fragment leaves.
        if (viewState.themeChange) {
            viewModel.dispatch(GameModesUserAction.ThemeReady)
            onThemeChange(viewState)
        }

        if (viewState.themeReady) {
            // A JSON hero image is played as a Lottie animation. The Lottie view is shown, and the
            // static image hidden, only once the composition has loaded.
            if (viewState.selectedSkinData?.heroImage.isJSON()) {
                binding.imageViewLottieMascot.setAnimationFromUrl(viewState.selectedSkinData?.heroImage)
                binding.imageViewLottieMascot.addLottieOnCompositionLoadedListener {
                    binding.imageViewLottieMascot.visible()
                    binding.imageViewMascot.gone()
                }
            } else {
                binding.imageViewLottieMascot.gone()
                binding.imageViewMascot.visible()
                // An empty hero image string falls back to the pencil drawable.
                Glide.with(binding.imageViewMascot)
                    .load(
                        viewState.selectedSkinData?.heroImage?.ifEmpty { R.drawable.ic_pencil }
                    )
                    .into(binding.imageViewMascot)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is assigned before super.onViewCreated, so it is set before the base
        // implementation runs.
        viewModel = ViewModelProvider(this, viewModelFactory).get(GameModesViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)

        // The reference can be null, for example when newInstance received null.
        val selectedSkinReference = requireArguments().getString(ARG_SKIN_REFERENCE)
        viewModel.dispatch(GameModesUserAction.ViewScreen(selectedSkinReference))

        // The name label comes from the skin currently held by ConfigManager, not from the view
        // state. When there is no skin, the label stays unchanged.
        ConfigManager.skinData?.let {
            binding.textViewName.text = it.name
        }
    }

    override fun handleSideEffect(sideEffect: GameModesSideEffect) {
        when (sideEffect) {
            GameModesSideEffect.LoadPreSelectedSkin -> {
                viewModel.dispatch(GameModesUserAction.PreSelectedThemeReady)
            }
        }
    }

    override fun handleError(error: Throwable) {
        // Uses the error's message, or a generic string when the message is null.
        Toast.makeText(
            context, error.message ?: getString(R.string.something_went_wrong), Toast.LENGTH_LONG
        ).show()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentMyGameModesBinding.inflate(
        inflater,
        container,
        false
    ).apply {
        // Each tap turns the skin's reference into a ConfigManager.GameModes value and sends it
        // with the tapped skin.
        recyclerViewThemes.adapter = ThemeSelectorAdapter { selectedSkinData ->
            viewModel.dispatch(
                GameModesUserAction.ThemeSelected(
                    ConfigManager.getSaveGameMode(selectedSkinData.reference),
                    selectedSkinData
                )
            )
        }
    }

    override fun initDependencies() {
        LearnSDK.daggerComponent.inject(this)
    }

    open fun onThemeChange(viewState: GameModesViewState) {
        // By default this returns to learnHomeFragment and keeps it on the stack, since false
        // means not inclusive. Subclasses override it to navigate differently.
        setTheme(viewState.selectedSkinData) { findNavController().popBackStack(R.id.learnHomeFragment, false) }
    }

    /**
     * Applies the chosen skin through ConfigManager, then runs [onThemeSet].
     */
    protected fun setTheme(skinData: SkinData?, onThemeSet: () -> Unit) {
        ConfigManager.setTheme(skinData)
        onThemeSet()
    }
}

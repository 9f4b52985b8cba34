/*
 * Shows one image full screen. newInstance stores the URL in the arguments, and onViewCreated
 * styles the host's toolbar and dispatches LoadImage with that URL. The view model turns the URL
 * into a Uri in the state, and render hands that Uri to Glide for the image view. The URL reaches
 * the fragment only through the arguments bundle, so the fragment must be built with newInstance.
 */
package me.greenlight.app.refresh.recentactivity.fullscreenimage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.app.refresh.util.showToolbar
import me.greenlight.dtc.common_widgets.R
import me.greenlight.dtc.common_widgets.databinding.ActivityFullScreenImageBinding
import me.greenlight.platform.arch.MVIFragment
import timber.log.Timber

/**
 * Bundle key shared by newInstance, which writes the URL, and onViewCreated, which reads it.
 */
private const val FULLSCREEN_IMAGE_ARG = "FULLSCREEN_IMAGE__ARG"

@AndroidEntryPoint
class FullScreenImageFragment :
    MVIFragment<ActivityFullScreenImageBinding, FullScreenImageUserAction, FullScreenImageViewState,
        FullScreenImageSideEffect>() {

    override val viewModel: FullScreenImageViewModel by viewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ActivityFullScreenImageBinding {
        return ActivityFullScreenImageBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.apply {
            supportActionBar?.apply {
                setHomeAsUpIndicator(R.drawable.ic_left_arrow_on_dark)
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
            showToolbar()
        }
        val imageUrl = arguments?.getString(FULLSCREEN_IMAGE_ARG)
        // Throws a NullPointerException if the arguments lack the URL, which happens when the
        // fragment is created without newInstance.
        viewModel.dispatch(FullScreenImageUserAction.LoadImage(imageUrl!!))

    }

    override fun render(viewState: FullScreenImageViewState) {
        // Glide.with(this) ties the image request to this fragment's lifecycle.
        Glide.with(this).load(viewState.imageUri).into(binding.fullScreenImage)
    }

    override fun handleSideEffect(sideEffect: FullScreenImageSideEffect) {

    }

    override fun handleError(error: Throwable) {
        Timber.e(error)
    }


    companion object {
        fun newInstance(imageUrl: String): FullScreenImageFragment {
            val bundle = bundleOf(FULLSCREEN_IMAGE_ARG to imageUrl)
            val fullScreenImageFragment = FullScreenImageFragment()
            fullScreenImageFragment.arguments = bundle
            return fullScreenImageFragment
        }
    }
}

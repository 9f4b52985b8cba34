/*
 * Shows lesson details when the screen is reached through navigation arguments that RouterHelper
 * parses, with its own toolbar header and back handling. populateView reads the lesson, gender,
 * child name and image URL from the arguments and dispatches ViewScreen. render draws the child
 * header before the shared content. Video and reward effects leave through the external deep link
 * router, and any other effect goes to the base handler.
 */
package me.greenlight.learn.ui.parentvisibility.details

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import java.util.Locale
import javax.inject.Inject
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.ui.segment.outro.visible
import me.greenlight.learn.util.router.RouterHelper
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.core.data.user.Gender

class BottomNavParentVisibilityDetailsFragment : BaseParentVisibilityDetailsFragment() {
    @Inject
    lateinit var routerHelper: RouterHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before super so routerHelper is set before populateView reads the arguments through
        // it.
        LearnSDK.daggerComponent.inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Registered in onStart and removed in onStop, so back presses pop this navigation entry only
     * while the fragment is started.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }

    override fun onStart() {
        super.onStart()
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
    }

    override fun onStop() {
        onBackPressedCallback.remove()
        super.onStop()
    }

    override fun populateView() {
        setupBackArrow()
        binding.parentVisibilityToolbar.visible()
        val lesson = routerHelper.extractLessonCatalogWithCompletionFrom(arguments)
        // A missing gender defaults to NON_BINARY, which the base class maps to the other pronoun.
        val gender = routerHelper.extractGenderFrom(arguments) ?: Gender.NON_BINARY
        val childName = routerHelper.extractChildName(arguments)
        val childImageUrl = routerHelper.extractChildProfileUrl(arguments)
        viewModel.dispatch(ParentVisibilityDetailsUserAction.ViewScreen(lesson, gender, childName, childImageUrl))
    }

    override fun render(viewState: ParentVisibilityDetailsViewState) {
        renderRegularHeader(viewState)
        super.render(viewState)
    }

    private fun setupBackArrow() {
        binding.parentVisibilityToolbar.setupBackArrow {
            // Sends the toolbar arrow through the dispatcher so it takes the same path as a system
            // back press and reaches onBackPressedCallback while the fragment is started.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun renderRegularHeader(viewState: ParentVisibilityDetailsViewState) {
        // The first argument is true when there is no child image URL. The initial is the first
        // character uppercased with Locale.ROOT, so the device locale can't change it: a name
        // starting with "j" gives "J", and a blank name gives an empty string.
        binding.parentVisibilityToolbar.renderHeader(
            viewState.childImageUrl.isEmpty(),
            if (viewState.childName.isNotBlank()) viewState.childName.first().toString()
                .uppercase(Locale.ROOT) else "",
            viewState.childName,
            viewState.childImageUrl
        )
    }

    override fun handleSideEffect(sideEffect: ParentVisibilityDetailsSideEffect) {
        when (sideEffect) {
            is ParentVisibilityDetailsSideEffect.OpenVideoScreen -> {
                val uri = routerHelper.toVideoSegment(sideEffect.videoUrl)
                findExternalDeepLinkRouter().route(uri)
            }
            is ParentVisibilityDetailsSideEffect.OpenRewardScreen -> {
                // The child id is read from the "child_id" integer argument and put into the
                // reward deep link's query string.
                val childId = arguments?.getInt("child_id")
                findExternalDeepLinkRouter().route(Uri.parse("greenlightme://movemoney/move_money_parent_mode_to_savings?child_id=$childId"))
            }
            else -> super.handleSideEffect(sideEffect)
        }
    }
}

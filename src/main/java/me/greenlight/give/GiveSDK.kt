package me.greenlight.give

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import me.greenlight.give.di.DaggerGiveComponent
import me.greenlight.give.di.GiveComponent
import me.greenlight.give.di.GiveDataModule
import me.greenlight.give.di.GiveModule
import me.greenlight.give.ui.ChildGiveFragment
import me.greenlight.give.ui.ParentGiveFragment

/**
 * Entry point of the Give Android SDK. [init] must be called before the SDK is used, and
 * [tearDown] releases the component it created.
 */
object GiveSDK {
    private var _giveComponent: GiveComponent? =
        null
    /**
     * Throws until init has run, and again after tearDown clears the component.
     */
    internal val daggerComponent: GiveComponent
        get() = _giveComponent
            ?: throw IllegalStateException("GiveSDK#init has not yet been called")

    /**
     * Initialize the Give SDK.
     *
     * @param configuration Configuration values necessary for the SDK.
     */
    fun init(configuration: GiveSDKConfiguration) {
        // A repeated call replaces the component built earlier.
        _giveComponent =
            DaggerGiveComponent.builder()
                .giveModule(
                    GiveModule(
                        networking = configuration.networking,
                        analytics = configuration.analytics,
                        featureToggleProvider = configuration.featureToggleProvider,
                        toaster = configuration.toaster,
                        schedulersProvider = configuration.schedulersProvider,
                        toolbarController = configuration.toolbarController
                    )
                )
                .giveDataModule(GiveDataModule(baseUrl = configuration.baseUrl))
                .build()
    }

    fun tearDown() {
        // After this, daggerComponent throws until init is called again.
        _giveComponent =
            null
    }

    /**
     * Open the Give SDK.
     * @param containerId ID of the container view the SDK should inject the Give views into
     * @param isParentView whether or not the parent account is logged in
     */
    fun open(
        fragmentManager: FragmentManager,
        @IdRes containerId: Int,
        isParentView: Boolean,
        childFirstName: String = "",
        childProfileImageUrl: String = "",
        childCardId: Int
    ) {
        val tag = if (isParentView) "ParentGiveFragment" else "ChildGiveFragment"
        // An existing fragment under this tag is reused, so reopening does not stack a second
        // copy; parent and child use separate tags.
        val givesFragment = fragmentManager.findFragmentByTag(tag)
            ?: if (isParentView) {
                // The child name and image URL are used only for the parent view; the child view
                // takes just the card id.
                ParentGiveFragment.newInstance(
                    childFirstName,
                    childProfileImageUrl,
                    childCardId
                )
            } else {
                ChildGiveFragment.newInstance(childCardId)
            }

        // The animations are enter, exit, pop-enter and pop-exit in that order; the back stack
        // entry is named by the same tag.
        fragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.give_navigation_fade_out,
                R.anim.give_navigation_enter_from_left,
                R.anim.give_navigation_fade_out
            )
            .replace(containerId, givesFragment, tag)
            .addToBackStack(tag)
            .commit()
    }
}

/*
 * Entry point for the learn feature: init builds the dependency component, fills the holder and
 * loads the user's learn profile, which is cached in memory and used to pick the theme skin. The
 * learn UI can open in a host container, where the profile is reloaded and a navigation fragment
 * is committed under the tag "NavigationFragment", or as a separate activity started from an
 * intent. closeSDK runs the stored close callback and pops that tagged back stack entry. init must
 * run first: the launch, card and rewards calls only log and return until it has run. The rewards
 * transfer flow reads a stored guest profile id, checks whether it can be claimed, and shows a
 * dialog that can claim it.
 */
package me.greenlight.learn

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import me.greenlight.learn.data.UserProfileManager
import me.greenlight.learn.data.graphql.EvalProfileClaimQuery
import me.greenlight.learn.data.graphql.fragment.UserLearnProfile
import me.greenlight.learn.data.graphql.type.ClaimLearnProfileInput
import me.greenlight.learn.data.graphql.type.LandingScreenEnum
import me.greenlight.learn.data.graphql.type.ProfileState
import me.greenlight.learn.data.model.CardChildProfileData
import me.greenlight.learn.data.model.ParentVisibilityData
import me.greenlight.learn.data.model.duringState
import me.greenlight.learn.data.repository.LearnUserProfileRepository
import me.greenlight.learn.di.DaggerLearnComponent
import me.greenlight.learn.di.LearnComponent
import me.greenlight.learn.di.LearnModule
import me.greenlight.learn.di.LearnSDKHolder
import me.greenlight.learn.di.RootViewNotifier
import me.greenlight.learn.ui.FlyUpRewardsManager
import me.greenlight.learn.ui.LearnDeepLinkHostFragment
import me.greenlight.learn.ui.card.CardManager
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceFlow
import me.greenlight.learn.ui.home.LearnHomeFragment
import me.greenlight.learn.ui.materialactivity.LearnSDKMaterialActivity
import me.greenlight.learn.ui.model.SkinData
import me.greenlight.learn.ui.navigation.LearnNavigationContainerFragment
import me.greenlight.learn.ui.view.flyup.FlyUpRewardsTransferDialogFragment
import me.greenlight.learn.util.LearnSharePreferences
import me.greenlight.learn.util.constants.LearnEvents
import me.greenlight.learn.util.deeplink.LearnDeepLinkDTO
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragment
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragmentProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import timber.log.Timber

object LearnSDK : DeepLinkHostFragmentProvider {
    /**
     * Null until init runs. Whether it is null is the readiness check used by runSaveBlockLearnSDK
     * and daggerComponent.
     */
    private var learnComponent: LearnComponent? = null
    private lateinit var learnFeatureToggleProvider: FeatureToggleProvider
    /**
     * Filled by learnComponent.inject during init. The repository, preferences and analytics
     * getters read it, so they depend on init having run.
     */
    val holder = LearnSDKHolder()
    /**
     * Throws IllegalStateException through error() before init. runSaveBlockLearnSDK only logs in
     * that case.
     */
    internal val daggerComponent: LearnComponent
        get() = learnComponent ?: error("Error LearnSDK#init has not yet been called")
    /**
     * Last profile loaded by loadUserProfile or set by updateUserProfile. It is null until the
     * first load completes, and the getters below then fall back to defaults such as 0, "" or an
     * empty list.
     */
    private var userLearnProfile: UserLearnProfile? = null
    const val GUEST_ID_KEY = "guest_id"
    const val TYPE_NAME_LESSON_COMPLETED_EVENT = "LessonCompletedEvent"

    /**
     * Created in init. It is only used inside runSaveBlockLearnSDK, so it has always been set by
     * the time it is read.
     */
    private lateinit var flyUpRewardsManager: FlyUpRewardsManager

    /**
     * No-op until open or openWithActivity sets it, and invoked by closeSDK.
     */
    private var onCloseCallback: (() -> Unit) = {}
    /**
     * Replaced by the reward callback of ParentVisibilityData each time open's profile load
     * finishes, or by a no-op when that callback is null.
     */
    internal var parentRewardCallback: () -> Unit = {}

    /**
     * The order matters: the component must exist and inject the holder before the rewards manager
     * asks the holder for the repository. The last step loads the default profile with no
     * callback, only to cache it and apply the theme. Calling init again builds a new component
     * and overwrites these fields.
     */
    fun init(learnSDKConfiguration: LearnSDKConfiguration) {
        learnFeatureToggleProvider = learnSDKConfiguration.featureToggleProvider
        learnComponent = DaggerLearnComponent
            .builder()
            .learnModule(
                LearnModule(
                    learnSDKConfiguration.application,
                    learnSDKConfiguration.networking,
                    learnSDKConfiguration.analytics,
                    learnSDKConfiguration.featureToggleProvider,
                    learnSDKConfiguration.identityProvider,
                    learnSDKConfiguration.rootViewNotifier,
                ),
            )
            .build()
        learnComponent?.inject(holder)

        flyUpRewardsManager = FlyUpRewardsManager(getLearnUserProfileRepository())

        // This passes the runSaveBlockLearnSDK check because learnComponent was just assigned.
        loadUserProfile()
    }

    override fun provideDeepLinkHostFragment(): DeepLinkHostFragment = LearnDeepLinkHostFragment.newInstance()

    fun getLearnUserProfileRepository(): LearnUserProfileRepository = holder.learnUserProfileRepository

    fun getLearnSharePreferences(): LearnSharePreferences = holder.learnSharePreferences

    /**
     * Does nothing but log if init has not run.
     */
    fun getLearnCard(context: Context, learnCardStatus: LearnCardStatus, onOpenListener: (CardChildProfileData) -> Unit) {
        runSaveBlockLearnSDK {
            CardManager(
                context,
                true,
                learnCardStatus,
                null,
                onOpenListener,
            ).getUserCard()
        }
    }

    /**
     * Has no init guard and does not touch the cached profile or theme. A null childId ends up as
     * 0 in the card data.
     */
    fun loadChildProfile(childId: Int?, callback: (CardChildProfileData) -> Unit) {
        UserProfileManager { profileData ->
            callback(getCardChildProfileData(profileData, childId))
        }.getUserProfile(childId)
    }

    /**
     * The callback's second flag is true for every profile state other than ACTIVATED. The cache
     * and theme are updated before the callback runs.
     */
    internal fun loadUserProfile(userId: Int? = null, callback: ((isLearnVisible: Boolean, isGuest: Boolean) -> Unit)? = null) {
        runSaveBlockLearnSDK {
            UserProfileManager { profileData ->
                userLearnProfile = profileData

                // If no skin's reference matches selectedSkin, or skins is null, setTheme receives
                // null.
                val selectedSkin = profileData.skins?.find { skin -> skin.reference == profileData.selectedSkin }

                ConfigManager.setTheme(
                    skinData = selectedSkin?.let {
                        SkinData(
                            id = it.id,
                            reference = it.reference,
                            name = it.name,
                            image = it.image,
                            heroImage = it.heroImage,
                            isSelected = profileData.selectedSkin == it.reference,
                        )
                    },
                )

                callback?.invoke(profileData.learnVisible, profileData.state != ProfileState.ACTIVATED)
            }.getUserProfile(userId)
        }
    }

    /**
     * The fragment is not committed right away. The profile is reloaded first, and startLearnFlow
     * runs in the load callback, so the landing screen check uses fresh data.
     */
    fun open(
        fragmentManager: FragmentManager,
        @IdRes containerId: Int,
        shouldHideToolbar: Boolean = true,
        firstTimeUserExperience: FirstTimeExperienceFlow = FirstTimeExperienceFlow.None(),
        parentVisibilityData: ParentVisibilityData = ParentVisibilityData(),
        deeplinkData: LearnDeepLinkDTO = LearnDeepLinkDTO(),
        onCloseCallback: (() -> Unit)? = null,
    ) {
        runSaveBlockLearnSDK {
            loadUserProfile(callback = { _, _ ->
                parentRewardCallback = parentVisibilityData.rewardCallback ?: {}
                LearnSDK.onCloseCallback = onCloseCallback ?: LearnSDK.onCloseCallback
                val isNone = firstTimeUserExperience is FirstTimeExperienceFlow.None
                // Without a landing screen only the parent flow is kept, everything else falls back to None
                val keepFlow = !isNone &&
                    (userLearnProfile?.landingScreen != LandingScreenEnum.NONE ||
                        firstTimeUserExperience is FirstTimeExperienceFlow.Parent)
                val newFte = if (keepFlow) {
                    firstTimeUserExperience
                } else {
                    // The cast cannot fail, because && only evaluates it when isNone is true.
                    val isFreeLevelUp =
                        isNone && (firstTimeUserExperience as FirstTimeExperienceFlow.None).isFreeLevelUp
                    FirstTimeExperienceFlow.None(firstTimeUserExperience.childName, isFreeLevelUp)
                }
                LearnSDK.startLearnFlow(
                    fragmentManager,
                    newFte,
                    containerId,
                    parentVisibilityData,
                    deeplinkData,
                    shouldHideToolbar,
                )
            })
        }
    }

    /**
     * Does not load the profile or set parentRewardCallback. It only stores the close callback,
     * replacing the previous one even with the default no-op, and starts the activity.
     */
    fun openWithActivity(
        activity: Activity,
        shouldHideToolbar: Boolean = true,
        firstTimeUserExperience: FirstTimeExperienceFlow = FirstTimeExperienceFlow.None(),
        parentVisibilityData: ParentVisibilityData = ParentVisibilityData(),
        deeplinkData: LearnDeepLinkDTO = LearnDeepLinkDTO(),
        onCloseCallback: () -> Unit = {},
    ) {
        runSaveBlockLearnSDK {
            LearnSDK.onCloseCallback = onCloseCallback
            val intent = getIntentForStandaloneLevelUp(
                activity = activity,
                shouldHideToolbar = shouldHideToolbar,
                firstTimeUserExperience = firstTimeUserExperience,
                parentVisibilityData = parentVisibilityData,
                deeplinkData = deeplinkData,
            )
            activity.startActivity(intent)
            // Disable the activity transition
            activity.overridePendingTransition(0, 0)
        }
    }

    /**
     * Only childInfo from parentVisibilityData goes into the intent; its reward callback is not
     * carried. These extra keys differ from the argument keys startLearnFlow puts in its bundle.
     */
    fun getIntentForStandaloneLevelUp(
        activity: Activity,
        shouldHideToolbar: Boolean = true,
        firstTimeUserExperience: FirstTimeExperienceFlow = FirstTimeExperienceFlow.None(),
        parentVisibilityData: ParentVisibilityData = ParentVisibilityData(),
        deeplinkData: LearnDeepLinkDTO = LearnDeepLinkDTO(),
    ): Intent {
        val intent = Intent(activity, LearnSDKMaterialActivity::class.java)
        intent.putExtra("firstTimeExperienceFlow", firstTimeUserExperience)
        intent.putExtra("childInfo", parentVisibilityData.childInfo)
        intent.putExtra("deeplinkData", deeplinkData)
        intent.putExtra("shouldHideToolbar", shouldHideToolbar)
        return intent
    }

    /**
     * Compares against the tag startLearnFlow uses when it commits the navigation fragment.
     */
    fun isCurrentFragment(fragmentManager: FragmentManager, @IdRes containerId: Int): Boolean {
        val currentFragment = fragmentManager.findFragmentById(containerId)
        return currentFragment?.tag == "NavigationFragment"
    }

    /**
     * Walks two levels of primary navigation fragments under the container. If any level is
     * missing, or the innermost fragment is not a LearnHomeFragment, the deeplink is silently
     * dropped.
     */
    fun setDeeplink(
        fragmentManager: FragmentManager,
        @IdRes containerId: Int,
        deeplinkData: LearnDeepLinkDTO = LearnDeepLinkDTO(),
    ) {
        val currentFragment = fragmentManager.findFragmentById(containerId)
        val currentHomeFragment = currentFragment
            ?.childFragmentManager
            ?.primaryNavigationFragment
            ?.childFragmentManager
            ?.primaryNavigationFragment
        val llHomeFragment: LearnHomeFragment? =
            currentHomeFragment as? LearnHomeFragment

        llHomeFragment?.evaluateDeeplink(deeplinkData)
    }

    private fun startLearnFlow(
        fragmentManager: FragmentManager,
        firstTimeExperienceFlow: FirstTimeExperienceFlow,
        containerId: Int,
        parentVisibilityData: ParentVisibilityData,
        deeplinkData: LearnDeepLinkDTO = LearnDeepLinkDTO(),
        shouldHideToolbar: Boolean,
    ) {
        // A fragment already registered under "NavigationFragment" is reused, so the values passed
        // to newInstance only apply when no such fragment exists yet.
        val navigationFragment =
            fragmentManager.findFragmentByTag("NavigationFragment")
                ?: LearnNavigationContainerFragment.newInstance(
                    firstTimeExperienceFlow,
                    parentVisibilityData.childInfo,
                    deeplinkData,
                    shouldHideToolbar,
                )

        // The arguments are always replaced with a new bundle, so a reused fragment also gets the
        // current flow, deeplink, child info and toolbar flag.
        val bundle = Bundle()
        bundle.putSerializable("FirstTimeExperienceFlow", firstTimeExperienceFlow)
        bundle.putSerializable("DeeplinkData", deeplinkData)
        bundle.putSerializable("ParentVisibilityData", parentVisibilityData.childInfo)
        bundle.putBoolean("ShouldHideToolbar", shouldHideToolbar)

        navigationFragment.arguments = bundle
        // Skips the transaction when the manager is destroyed, since committing then would fail.
        if (!fragmentManager.isDestroyed) {
            fragmentManager.beginTransaction()
                .replace(containerId, navigationFragment, "NavigationFragment")
                .addToBackStack("NavigationFragment")
                .commit()
        }
    }

    /**
     * Sound teardown and the close callback run even when the manager is null. Only the pop is
     * skipped then.
     */
    internal fun closeSDK(supportFragmentManager: FragmentManager?) {
        LearnSoundManager.tearDown()
        onCloseCallback()
        supportFragmentManager?.popBackStack("NavigationFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Rebuilt from the cached profile on each call, with isSelected set on the skin whose
     * reference equals selectedSkin.
     */
    internal fun getUserSkins(): List<SkinData> {
        return userLearnProfile?.skins?.map { skin ->
            SkinData(
                id = skin.id,
                reference = skin.reference,
                name = skin.name,
                image = skin.image,
                heroImage = skin.heroImage,
                isSelected = userLearnProfile?.selectedSkin == skin.reference,
            )
        } ?: emptyList()
    }

    internal fun updateUserProfile(updatedUserLearnProfile: UserLearnProfile) {
        userLearnProfile = updatedUserLearnProfile
    }

    /**
     * Does nothing when no profile is cached, because of the safe call on null.
     */
    internal fun updateSelectedSkinUserProfile(newSelectedSkin: String?) {
        userLearnProfile = userLearnProfile?.copy(
            selectedSkin = newSelectedSkin,
        )
    }

    internal fun getUserProfileCoinBalance(): Int {
        return userLearnProfile?.coins ?: 0
    }

    internal fun getUserProfileId(): String? {
        return userLearnProfile?.id
    }

    internal fun getServiceCode(): String? {
        return userLearnProfile?.customerServiceCode
    }

    /**
     * Example: landingScreen NONE, completedLessonCount null, level 3, no LessonCompletedEvent and
     * childId null give ("NONE", false, 0, "", 3, 0). levelName is the title of the first
     * lesson-completed event. Note that levelName comes before level in the constructor arguments.
     */
    internal fun getCardChildProfileData(profileData: UserLearnProfile, childId: Int?): CardChildProfileData {
        val llState = profileData.landingScreen.toString()
        val eventItem = profileData.engagementEvents?.firstOrNull {
            it.__typename == TYPE_NAME_LESSON_COMPLETED_EVENT
        }
        val completedLessonCount = profileData.completedLessonCount ?: 0
        val level = profileData.level ?: 0
        val levelName = eventItem?.onLessonCompletedEvent?.lesson?.lesson?.title ?: ""
        val childId = childId ?: 0
        return CardChildProfileData(llState, false, completedLessonCount, levelName, level, childId)
    }

    /**
     * Blocks run synchronously when initialised. Otherwise they are dropped with a debug log, so
     * callers get no callback at all.
     */
    internal fun runSaveBlockLearnSDK(runBlock: () -> Unit) {
        if (learnComponent != null) {
            runBlock()
        } else {
            Timber.tag("LearnSDK").d("Error LearnSDK#init has not yet been called")
        }
    }

    /**
     * isUserEligibleForClaim(false) is reported at once when no guest id is stored. Otherwise the
     * listener is registered before the eligibility query starts. The success state opens the
     * dialog, and the other state reports false.
     */
    fun launchRewardsTransferFlyUp(
        fragmentManager: FragmentManager,
        onOptionSelected: (Boolean) -> Unit,
        isUserEligibleForClaim: (Boolean) -> Unit,
    ) {
        runSaveBlockLearnSDK {
            getGuestUserProfileId()?.let { profileId ->
                flyUpRewardsManager.run {
                    setOnEvalProfileClaimListener { state ->
                        state.duringState(
                            { response ->
                                holder.analytics.logEvent(
                                    LearnEvents.LEVEL_UP_PROGRESS_SYNC_VIEWED.event,
                                )
                                showFlyUpRewardsTransferDialogFragment(
                                    response,
                                    fragmentManager,
                                    profileId,
                                    flyUpRewardsManager,
                                    onOptionSelected,
                                    isUserEligibleForClaim,
                                )
                            },
                            { _, _ ->
                                isUserEligibleForClaim(false)
                            },
                        )
                    }
                    getEvalProfileClaim(profileId)
                }
            } ?: isUserEligibleForClaim(false)
        }
    }

    /**
     * Only an eligible claim shows the dialog. Both dialog choices end with onOptionSelected(true)
     * followed by isUserEligibleForClaim(false). An ineligible or null evalProfileClaim reports
     * false only.
     */
    private fun showFlyUpRewardsTransferDialogFragment(
        data: EvalProfileClaimQuery.Data,
        fragmentManager: FragmentManager,
        profileId: String,
        rewardsManager: FlyUpRewardsManager,
        onOptionSelected: (Boolean) -> Unit,
        isUserEligibleForClaim: (Boolean) -> Unit,
    ) {
        data.evalProfileClaim?.let {
            if (it.profileEligibleForClaim) {
                val rewardsFlyUp = FlyUpRewardsTransferDialogFragment.newInstance(
                    it.profileCoins,
                    it.profileXps,
                    it.xpsToNextLevel,
                    it.level,
                )

                // The dialog is shown with an empty tag, and its click handlers are assigned right
                // after.
                rewardsFlyUp.show(fragmentManager, "")
                rewardsFlyUp.onGetRewardsClicked = {
                    callClaimProfile(
                        profileId,
                        rewardsManager,
                        onOptionSelected,
                        isUserEligibleForClaim,
                    )
                }

                rewardsFlyUp.onDismissClicked = {
                    onOptionSelected(true)
                    isUserEligibleForClaim(false)
                }
            } else {
                isUserEligibleForClaim(false)
            }
        } ?: isUserEligibleForClaim(false)
    }

    /**
     * Once the claim call delivers its result, the handler logs the synced event and reports the
     * same pair as dismissing the dialog.
     */
    private fun callClaimProfile(
        profileId: String,
        rewardsManager: FlyUpRewardsManager,
        onOptionSelected: (Boolean) -> Unit,
        isUserEligibleForClaim: (Boolean) -> Unit,
    ) {
        val input = ClaimLearnProfileInput(profileId)
        rewardsManager.getClaimLearnProfile(input) {
            holder.analytics.logEvent(
                LearnEvents.LEVEL_UP_PROGRESS_SYNCED.event,
            )
            onOptionSelected(true)
            isUserEligibleForClaim(false)
        }
    }

    /**
     * Returns "" when no profile is cached.
     */
    fun returnLearnProfileId(): String {
        return userLearnProfile?.id ?: ""
    }

    private fun getGuestUserProfileId(): String? {
        return getLearnSharePreferences().getGuestUserProfileId()
    }

    fun clearGuestUserProfileId() {
        getLearnSharePreferences().clearGuestUserProfileId()
    }

    /**
     * Stores whatever id is cached at the time, which is "" if no profile has loaded yet.
     */
    fun saveGuestUserProfileId() {
        val guestUserProfileId = returnLearnProfileId()
        getLearnSharePreferences().saveGuestUserProfileId(guestUserProfileId)
    }

    /**
     * Every field goes into LearnModule. featureToggleProvider is also kept separately in
     * learnFeatureToggleProvider.
     */
    data class LearnSDKConfiguration(
        val application: Application,
        val analytics: Analytics,
        val networking: Networking,
        val featureToggleProvider: FeatureToggleProvider,
        val identityProvider: IdentityProvider,
        val rootViewNotifier: RootViewNotifier,
    )
}

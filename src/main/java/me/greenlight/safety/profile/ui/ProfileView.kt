/*
 * Renders a profile's trip history screen by reading values from a Profile and passing them to
 * HistoryScaffold, along with two slot lambdas: a driver/passenger disclosure and an
 * inactive-features panel. The two public composables on the ProfileView object forward every
 * argument unchanged to one private composable. The only difference between them is that Family
 * accepts just Profile.Family. The inactive-features slot picks its layout from the profile's
 * runtime subtype. The three inactive-container callbacks are passed straight through, so the
 * caller owns click handling and the open/closed state for each key.
 */
package me.greenlight.safety.profile.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import me.greenlight.safety.drivinginsights.ui.common.disclosure.DisclosureDriverPassenger
import me.greenlight.safety.drivinginsights.ui.trip.historyView.HistoryScaffold
import me.greenlight.safety.profile.hub.Profile
import me.greenlight.safety.profile.ui.ext.emptyStateSubtitle
import me.greenlight.safety.profile.ui.ext.userId
import me.greenlight.safety.profile.ui.inactivefeatures.DeeplinkType
import me.greenlight.safety.profile.ui.inactivefeatures.Family
import me.greenlight.safety.profile.ui.inactivefeatures.FamilyMember
import me.greenlight.safety.profile.ui.inactivefeatures.InactiveFeaturesView
import me.greenlight.ui.token.GLUiTheme

/**
 * Empty object that serves only as the receiver for the extension composables below, so call sites
 * read ProfileView.Family and ProfileView.FamilyMember.
 */
object ProfileView

/**
 * Narrows the parameter to Profile.Family at compile time. Otherwise it behaves exactly like
 * FamilyMember.
 */
@Composable
fun ProfileView.Family(modifier: Modifier = Modifier, profile: Profile.Family, onInactiveContainerClick: (DeeplinkType, String, Int?) -> Unit, onInactiveContainerStateChange: (key: String, isClosed: Boolean) -> Unit, getInactiveContainerState: (key: String) -> Boolean) {
    ProfileView(modifier = modifier, profile = profile, onInactiveContainerClick = onInactiveContainerClick, onInactiveContainerStateChange = onInactiveContainerStateChange, getInactiveContainerState = getInactiveContainerState)
}

/**
 * Accepts any Profile despite its name. For example, passing a Profile.Family here still shows the
 * family inactive-features layout, because the subtype is checked at runtime in
 * InactiveFeaturesView.
 */
@Composable
fun ProfileView.FamilyMember(modifier: Modifier = Modifier, profile: Profile, onInactiveContainerClick: (DeeplinkType, String, Int?) -> Unit, onInactiveContainerStateChange: (key: String, isClosed: Boolean) -> Unit, getInactiveContainerState: (key: String) -> Boolean) {
    ProfileView(modifier = modifier, profile = profile, onInactiveContainerClick = onInactiveContainerClick, onInactiveContainerStateChange = onInactiveContainerStateChange, getInactiveContainerState = getInactiveContainerState)
}

/**
 * A function and an object may share the name ProfileView, because Kotlin resolves them
 * separately. The public extensions reach this function by calling ProfileView(...) with
 * arguments.
 */
@Composable
private fun ProfileView(modifier: Modifier = Modifier, profile: Profile, onInactiveContainerClick: (DeeplinkType, String, Int?) -> Unit, onInactiveContainerStateChange: (key: String, isClosed: Boolean) -> Unit, getInactiveContainerState: (key: String) -> Boolean) {
    val userId = profile.userId()
    // emptyStateSubtitle takes a Context, so the context is read from the composition instead of
    // being added as a parameter.
    val context = LocalContext.current
    val emptyStateSubtitle = profile.emptyStateSubtitle(context)
    val showFeed = profile.showFeed
    val emptyStateDto = profile.emptyStateDTO

    // The disclosure slot calls profile.userId() inside its own lambda instead of capturing the
    // local userId.
    HistoryScaffold(
        modifier = modifier,
        userId = userId,
        emptyStateSubtitle = emptyStateSubtitle,
        dvpDisclosure = {
            DisclosureDriverPassenger(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = GLUiTheme.spacing.md),
                userId = profile.userId(),
            )
        },
        inactiveFeatures = {
            InactiveFeaturesView(
                profile = profile,
                onInactiveContainerClick = onInactiveContainerClick,
                modifier = Modifier.fillMaxWidth(),
                onInactiveContainerStateChange = onInactiveContainerStateChange,
                getInactiveContainerState = getInactiveContainerState,
            )
        },
        showFeed = showFeed,
        emptyStateDTO = emptyStateDto,
    )
}

/**
 * Chooses a layout by subtype. Family uses the Family layout, while FamilyMember and You both use
 * the FamilyMember layout. Any other Profile subtype leaves the slot empty.
 */
@Composable
private fun InactiveFeaturesView(profile: Profile, onInactiveContainerClick: (DeeplinkType, String, Int?) -> Unit, modifier: Modifier = Modifier, onInactiveContainerStateChange: (key: String, isClosed: Boolean) -> Unit, getInactiveContainerState: (key: String) -> Boolean) {
    if (profile is Profile.Family) {
        // When a family profile's inactiveFeatures is null, the slot composes nothing.
        profile.inactiveFeatures?.also { inactiveFeatures ->
            InactiveFeaturesView.Family(
                inactiveFeaturesDetails = inactiveFeatures,
                onInactiveContainerClick = onInactiveContainerClick,
                modifier = modifier,
                onInactiveContainerStateChange = onInactiveContainerStateChange,
                getInactiveContainerState = getInactiveContainerState,
            )
        }
    } else if (profile is Profile.FamilyMember) {
        InactiveFeaturesView.FamilyMember(
            inactiveFeaturesDetails = profile.inactiveFeatures,
            onInactiveContainerClick = onInactiveContainerClick,
            modifier = modifier,
            onInactiveContainerStateChange = onInactiveContainerStateChange,
            getInactiveContainerState = getInactiveContainerState,
        )
    } else if (profile is Profile.You) {
        // A You profile reuses the FamilyMember layout with its own inactiveFeatures.
        InactiveFeaturesView.FamilyMember(
            inactiveFeaturesDetails = profile.inactiveFeatures,
            onInactiveContainerClick = onInactiveContainerClick,
            modifier = modifier,
            onInactiveContainerStateChange = onInactiveContainerStateChange,
            getInactiveContainerState = getInactiveContainerState,
        )
    }
}

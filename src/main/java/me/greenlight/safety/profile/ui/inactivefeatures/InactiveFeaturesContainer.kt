/*
 * Renders a collapsible card that lists a user's inactive features and routes every tap to one
 * caller-supplied click handler. The expanded flag is read once from getInactiveContainerState,
 * kept in saveable state, and each caret tap flips it and reports the new value through
 * onInactiveContainerStateChange, so the caller owns the persisted state per user id. Each list
 * item, and the optional bottom button, turns its deeplink into a DeeplinkType with
 * getDeeplinkType before calling the handler. The two previews feed fixed sample data with no-op
 * callbacks.
 */
package me.greenlight.safety.profile.ui.inactivefeatures

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme

/**
 * Both state callbacks are keyed by userId converted to a string, while the click handler receives
 * an Int id: the user id for Info items and the bottom button, and the item's own id for Remind
 * items.
 */
@Composable
fun InactiveFeaturesContainer(
    inactiveFeaturesDetails: InactiveFeaturesDetails,
    containerClickHandler: (deeplinktType: DeeplinkType, deeplink: String, id: Int?) -> Unit,
    onInactiveContainerStateChange: (userId: String, state: Boolean) -> Unit,
    getInactiveContainerState: (userId: String) -> Boolean,
    modifier: Modifier = Modifier
) {

    // rememberSaveable runs the initializer only on first composition or after state restore
    // fails, so later changes to the caller's stored state do not reset this flag; it survives
    // configuration changes on its own.
    var isExpanded by rememberSaveable {
        mutableStateOf(getInactiveContainerState(inactiveFeaturesDetails.userId.toString()))
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {

        // The caret's collapse flag is read from the caller's getter on each recomposition rather
        // than from isExpanded, so it shows whatever value onInactiveContainerStateChange last
        // stored for this user.
        InActiveFeatureListTitle(
            inactiveFeaturesDetails.containerTitle,
            inactiveFeaturesDetails.itemList.size.toString(),
            isCollapse = getInactiveContainerState(inactiveFeaturesDetails.userId.toString()),
            onCaretClick = {
                isExpanded = isExpanded.not()
                onInactiveContainerStateChange(
                    inactiveFeaturesDetails.userId.toString(),
                    isExpanded
                )
            },
            icon = inactiveFeaturesDetails.containerIcon
        )
        // Expanding fades in while growing vertically and collapsing fades out while shrinking,
        // both over 256 ms, so the title row stays fixed while the list animates below it.
        AnimatedVisibility(
            visible = isExpanded,
            enter = fadeIn(animationSpec = tween(256))
                .plus(
                    expandVertically(
                        animationSpec = tween(256),
                    )
                ),
            exit = fadeOut(animationSpec = tween(256))
                .plus(shrinkVertically(animationSpec = tween(256)))
        ) {
            // Stacks a small gap, the item card, the optional button and a trailing medium gap, so
            // all of them appear and disappear together with the animation.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
            Element.Space.Vertical.Sm()
                Element.Card.Flat {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                        // The index is used only to flag the last item; with three items, only
                        // index 2 satisfies index == size - 1 and gets isLastItem = true.
                        inactiveFeaturesDetails.itemList.forEachIndexed { index, feature ->
                            when (feature) {
                                is InactiveFeatureItem.Info -> {
                                    // Info rows carry no id of their own, so the container's
                                    // userId is passed as the id argument.
                                    InActiveFeatureChild(
                                        text = feature.title,
                                        icon = feature.icon,
                                        onItemClick = {

                                            containerClickHandler(
                                                getDeeplinkType(feature.deeplink),
                                                feature.deeplink,
                                                inactiveFeaturesDetails.userId
                                            )
                                        },
                                        isLastItem = index == inactiveFeaturesDetails.itemList.size - 1
                                    )
                                }

                                is InactiveFeatureItem.Remind -> {
                                    // Tapping the row and tapping its CTA call the handler with
                                    // identical arguments, so callers cannot tell which of the two
                                    // was pressed.
                                    InActiveFeatureParent(
                                        title = feature.title,
                                        subTitle = feature.subTitle,
                                        firstName = feature.firstName,
                                        imageUrl = feature.imageUrl,
                                        ctaText = feature.ctaText,
                                        onItemClick = {
                                            containerClickHandler(
                                                getDeeplinkType(feature.deeplink),
                                                feature.deeplink,
                                                feature.id
                                            )
                                        },
                                        onCtaClick = {
                                            containerClickHandler(
                                                getDeeplinkType(feature.deeplink),
                                                feature.deeplink,
                                                feature.id
                                            )
                                        },
                                        isLastItem = index == inactiveFeaturesDetails.itemList.size - 1
                                    )
                                }
                            }

                        }

                    }
                }
                    // The bottom button and its medium gap are drawn only when the container has a
                    // deeplink; with null, the card is followed by the trailing gap alone.
                    inactiveFeaturesDetails.deeplink?.let {
                        Element.Space.Vertical.Md()
                        Element.Button.Tertiary.Full(text  = inactiveFeaturesDetails.ctaText,
                            onClick = {
                                containerClickHandler(
                                    getDeeplinkType(inactiveFeaturesDetails.deeplink ?: ""),
                                    inactiveFeaturesDetails.deeplink ?: "",
                                    inactiveFeaturesDetails.userId
                                )
                            },
                        )
                        }
                     // This gap is outside the let block, so it is added whether or not the button
                     // is shown.
                     Element.Space.Vertical.Md()
                    }
                }
        }
}

internal fun getDeeplinkType(ctaText: String): DeeplinkType =
    when {
        ctaText.contains("parent-settings", true) -> DeeplinkType.PARENT_SETTING
        ctaText.contains("child-settings", true) -> DeeplinkType.CHILD_SETTING
        ctaText.contains("remind", true) -> DeeplinkType.REMIND_CLICK
        ctaText.contains("activate", true) -> DeeplinkType.ACTIVATE_CLICK
        ctaText.contains("onboarding", true) -> DeeplinkType.ON_BOARDING
        else -> DeeplinkType.ON_BOARDING
    }

/**
 * Preview of the Info-item layout: two rows and a bottom button, expanded at start because the
 * getter always returns true.
 */
@Composable
@Preview(showBackground = true)
private fun FeatureListChildContainerPreview() {
    GLUiTheme {
        InactiveFeaturesContainer(
            inactiveFeaturesDetails = InactiveFeaturesDetails(
                userId = 1,
                containerTitle = "Which features would you like to enable fro Alex?",
                itemList = listOf(
                    InactiveFeatureItem.Info(
                        title = "GPS Tracking",
                        deeplink = "parent://parent_settings",
                        state = ""
                    ),
                    InactiveFeatureItem.Info(
                        title = "Content Filter",
                        deeplink = "parent://parent_settings",
                        state = ""
                    )
                ),
                deeplink = "parent://parent_settings",
                ctaText = "Go to parent settings"
            ),
            containerClickHandler = { _, _, _ -> },
            onInactiveContainerStateChange = { _, _ -> },
            getInactiveContainerState = { _ -> true }
        )
    }
}

/**
 * Preview of the Remind-item layout with three identical entries; their deeplink "deeplink"
 * matches no key and maps to ON_BOARDING.
 */
@Composable
@Preview(showBackground = true)
private fun FeatureListParentContainerPreview() {
    GLUiTheme {
        InactiveFeaturesContainer(
            inactiveFeaturesDetails = InactiveFeaturesDetails(
                userId = 1,
                containerTitle = "Which features would you like to enable fro Alex?",
                itemList = listOf(
                    InactiveFeatureItem.Remind(
                        title = "GPS Tracking",
                        subTitle = "Suggest a remind to your child to keep the device charged within reach in case of an emergency.",
                        imageUrl = "https://picsum.photos/200/300",
                        deeplink = "deeplink",
                        ctaText = "CTA Text",
                        firstName = "firstName",
                        id = 1
                    ),
                    InactiveFeatureItem.Remind(
                        title = "GPS Tracking",
                        subTitle = "Suggest a remind to your child to keep the device charged within reach in case of an emergency.",
                        imageUrl = "https://picsum.photos/200/300",
                        deeplink = "deeplink",
                        ctaText = "CTA Text",
                        firstName = "firstName",
                        id = 1
                    ),
                    InactiveFeatureItem.Remind(
                        title = "GPS Tracking",
                        subTitle = "Suggest a remind to your child to keep the device charged within reach in case of an emergency.",
                        imageUrl = "https://picsum.photos/200/300",
                        deeplink = "deeplink",
                        ctaText = "CTA Text",
                        firstName = "firstName",
                        id = 1
                    )

                ),
                deeplink = "parent://parent_settings",
                ctaText = "Go to parent settings"
            ),
            containerClickHandler = { _, _, _ -> },
            onInactiveContainerStateChange = { _, _ -> },
            getInactiveContainerState = { _ -> true }
        )
    }
}

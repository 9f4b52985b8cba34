package me.greenlight.learn.ui.xpstatus.collection

import me.greenlight.learn.data.graphql.fragment.UserLearnProfile

/**
 * Screen state: badges shown in the collection, in order.
 */
data class XpCollectionViewState(val badges: List<UserLearnProfile.OnBadge>)

/*
 * Bundles the home query data, the referral component, a loading section and its error flag; every
 * field defaults to empty or false.
 */
package me.greenlight.learn.data.model

import me.greenlight.learn.data.graphql.HomeQuery
import me.greenlight.learn.data.graphql.ReferralComponentQuery

data class HomeLessonsData(
    val homeData: HomeQuery.Data? = null,
    val loadingSection: LoadingSection? = null,
    val loadingSectionError: Boolean = false,
    val referralComponentData: ReferralComponentQuery.ReferralComponent? = null,
)

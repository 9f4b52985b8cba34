/*
 * Holds the title and three info labels that AuthorizedUserFlyUp shows as given.
 */
package me.greenlight.domain.dashboard.flyup

data class AuthorizedUserFlyUpModel(
    val titleLabel: String,
    val infoLabelOne: String,
    val infoLabelTwo: String,
    val infoLabelThree: String
)

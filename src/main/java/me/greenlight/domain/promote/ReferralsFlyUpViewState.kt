/*
 * Everything the referrals fly-up renders; the view model derives each new state with copy, so
 * fields a branch leaves out keep their previous values.
 */
package me.greenlight.domain.promote

data class ReferralsFlyUpViewState(
    val isLoading: Boolean,
    val image: String,
    val tierVisibility: Boolean,
    val title: String,
    val tierText: String,
    val footerText: String,
    val buttonText: String,
    val buttonLink: String
) {
    companion object{

        val INITIAL_STATE = ReferralsFlyUpViewState(
            isLoading = true,
            image  = "",
            tierVisibility = false,
            title = "",
            tierText = "",
            footerText = "",
            buttonText = "",
            buttonLink = ""

        )

    }
}

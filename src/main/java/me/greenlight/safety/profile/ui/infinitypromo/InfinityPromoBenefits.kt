package me.greenlight.safety.profile.ui.infinitypromo

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import me.greenlight.safety.profile.R

/**
 * The list keeps this order when passed to BenefitCard. Only the second entry sets a subtitle,
 * which BenefitCard shows as plain text; Benefit has no button.
 */
val InfinityPromoBenefits: @Composable () -> Unit = {
    val benefits = listOf(
        Benefit(title = "Family location sharing"),
        Benefit(title = stringResource(R.string.map_pill_title), subtitle = stringResource(R.string.map_pill_button)),
    )
    BenefitCard(benefitList = benefits)
}

/*
 * Gives a no-argument click handler that passes the CTA deeplink to onNavigateToDeeplink.
 */
package me.greenlight.ssg.save.boosts

private class CtaDeeplinkClick(
    private val onNavigateToDeeplink: (String) -> Unit,
    private val cta: BoostDTO.DetailsResponse.Cta,
) : () -> Unit by { onNavigateToDeeplink(cta.deeplink) }

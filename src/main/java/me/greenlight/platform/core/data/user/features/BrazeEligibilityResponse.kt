/*
 * Subclassing ArrayList lets a top-level JSON array of card ids deserialize directly.
 */
package me.greenlight.platform.core.data.user.features

class BrazeEligibilityResponse : ArrayList<CardIdItem>()

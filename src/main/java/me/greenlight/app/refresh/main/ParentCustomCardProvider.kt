/*
 * Produces a ParentCustomCardFragment set to the DEEPLINK custom-card flow, and creates a new
 * instance on every call.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.customcard.CustomCardFlow
import me.greenlight.app.refresh.customcard.ParentCustomCardFragment

object ParentCustomCardProvider :
    () -> ParentCustomCardFragment {
    override fun invoke(): ParentCustomCardFragment {
        return ParentCustomCardFragment.newInstance(CustomCardFlow.DEEPLINK)
    }
}

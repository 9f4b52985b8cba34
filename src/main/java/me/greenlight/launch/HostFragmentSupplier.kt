/*
 * Hands back the one host fragment it was given on every call.
 */
package me.greenlight.launch

import androidx.fragment.app.Fragment

import me.greenlight.platform.arch.deeplink.DeepLinkHostFragment

internal class HostFragmentSupplier(private val hostFragment: DeepLinkHostFragment) : () -> Fragment by { hostFragment }

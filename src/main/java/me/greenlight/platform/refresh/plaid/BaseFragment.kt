package me.greenlight.platform.refresh.plaid

import androidx.fragment.app.Fragment

/** The base of the Link screens: a plain fragment (PlaidSDKFragment holds its own disposables). */
typealias BaseFragment = Fragment

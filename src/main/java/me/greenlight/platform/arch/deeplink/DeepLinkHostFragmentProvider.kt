package me.greenlight.platform.arch.deeplink

/** Use this interface on [Activity] to expose its [DeepLinkHostFragment]. */
interface DeepLinkHostFragmentProvider {
    /**
     * Returns the fragment that receives deep links passed to this activity.
     */
    fun provideDeepLinkHostFragment(): DeepLinkHostFragment
}

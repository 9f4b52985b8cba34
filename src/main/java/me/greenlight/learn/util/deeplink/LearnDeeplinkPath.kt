/*
 * Destinations a LearnDeepLinkDTO can name; HOME is its default.
 */
package me.greenlight.learn.util.deeplink

enum class LearnDeeplinkPath {
    HOME, SUBJECT, REWARD_SHOP, MY_REWARDS, LESSON, REFERRAL
}

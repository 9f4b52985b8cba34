package me.greenlight.platform.refresh.util

import android.content.Context
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import zendesk.configurations.Configuration
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity

@ExcludeFromGeneratedCoverageReport
object ZendeskHelper {
    /**
     * Shows the Zendesk help center as an overlay or as a modal activity on top of the Android UI.
     * @param context the current activity context.
     * @param firstName the first name of the signed in user.
     * @param lastName the last name of the signed in user.
     * @param email the email of the signed in user.
     */
    fun showHelpCenterActivity(context: Context, firstName: String?, lastName: String?, email: String?) {
        // Null names are interpolated as text. For example, firstName null and lastName "Smith"
        // give "null Smith".
        val identity = AnonymousIdentity.Builder()
            .withNameIdentifier("$firstName $lastName")
            .withEmailIdentifier(email)
            .build()

        // This sets the identity on the shared instance, so it also applies to any later Zendesk
        // screen until it is replaced.
        Zendesk.INSTANCE.apply {
            setIdentity(identity)
        }

        // Article screens hide Contact Us while the help center list shows it.
        val config: Configuration = ViewArticleActivity.builder()
            .withContactUsButtonVisible(false)
            .config()

        HelpCenterActivity.builder()
            .withCategoriesCollapsed(true)
            .withShowConversationsMenuButton(false)
            .withContactUsButtonVisible(true)
            .show(context, config)
    }
}

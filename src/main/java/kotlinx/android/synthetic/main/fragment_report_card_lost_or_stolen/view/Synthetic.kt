/* View accessors of layout fragment_report_card_lost_or_stolen on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_report_card_lost_or_stolen.view

import me.greenlight.R



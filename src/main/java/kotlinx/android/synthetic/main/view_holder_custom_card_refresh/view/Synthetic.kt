/* View accessors of layout view_holder_custom_card_refresh on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.view_holder_custom_card_refresh.view

import me.greenlight.R



/* View accessors of layout fragment_cancel_account_contact_support on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_cancel_account_contact_support.view

import me.greenlight.R



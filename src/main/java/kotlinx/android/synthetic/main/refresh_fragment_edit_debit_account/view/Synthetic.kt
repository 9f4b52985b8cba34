/* View accessors of layout refresh_fragment_edit_debit_account on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.refresh_fragment_edit_debit_account.view

import me.greenlight.R



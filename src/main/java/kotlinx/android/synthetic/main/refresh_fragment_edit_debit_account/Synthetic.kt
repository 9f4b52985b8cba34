/* View accessors of layout refresh_fragment_edit_debit_account, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.refresh_fragment_edit_debit_account

import me.greenlight.R



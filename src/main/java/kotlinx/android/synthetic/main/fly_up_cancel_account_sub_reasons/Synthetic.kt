/* View accessors of layout fly_up_cancel_account_sub_reasons, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fly_up_cancel_account_sub_reasons

import me.greenlight.R



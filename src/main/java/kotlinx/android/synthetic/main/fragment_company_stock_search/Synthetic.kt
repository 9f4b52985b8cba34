/* View accessors of layout fragment_company_stock_search, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_company_stock_search

import me.greenlight.R



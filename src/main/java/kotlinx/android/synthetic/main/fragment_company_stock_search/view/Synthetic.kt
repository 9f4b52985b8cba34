/* View accessors of layout fragment_company_stock_search on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_company_stock_search.view

import me.greenlight.R



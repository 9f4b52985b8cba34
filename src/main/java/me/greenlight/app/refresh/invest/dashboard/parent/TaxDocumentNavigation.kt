/*
 * Stateless factory object; each invoke returns what TaxDocumentFragment.newInstance builds with
 * no arguments.
 */
package me.greenlight.app.refresh.invest.dashboard.parent

import me.greenlight.app.refresh.invest.tax_documents.TaxDocumentFragment

internal object TaxDocumentNavigation : () -> TaxDocumentFragment {
    override fun invoke(): TaxDocumentFragment {
        return TaxDocumentFragment.newInstance()
    }
}

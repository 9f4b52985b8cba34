/*
 * Dagger bindings that supply TaxDocumentUseCaseImpl wherever TaxDocumentUseCase is requested and
 * register TaxDocumentViewModel for creation.
 */
package me.greenlight.app.refresh.invest.tax_documents.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import me.greenlight.app.refresh.invest.tax_documents.TaxDocumentUseCase
import me.greenlight.app.refresh.invest.tax_documents.TaxDocumentUseCaseImpl
import me.greenlight.app.refresh.invest.tax_documents.TaxDocumentViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class TaxDocumentModule {
    @Binds
    abstract fun useCase(useCase: TaxDocumentUseCaseImpl): TaxDocumentUseCase

    /**
     * IntoMap with ViewModelKey files this view model in the ViewModel map under its class; a
     * second binding with that key fails Dagger's build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TaxDocumentViewModel::class)
    abstract fun viewModel(viewModel: TaxDocumentViewModel): ViewModel

}

package me.greenlight.credit.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Inject
import javax.inject.Provider
import me.greenlight.credit.ui.viewmodel.CreditViewModel

/**
 * Creates ViewModels from the Dagger map of ViewModel providers; for a class that is not a key itself
 * the first provider whose key is a subtype of it is used.
 */
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("Unknown ViewModel class $modelClass")
        return creator.get() as T
    }

    /**
     * Credit screens read their fragment arguments through [CreditViewModel.setArguments].
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        create(modelClass).also { viewModel ->
            if (viewModel is CreditViewModel) viewModel.setArguments(extras.createSavedStateHandle())
        }
}

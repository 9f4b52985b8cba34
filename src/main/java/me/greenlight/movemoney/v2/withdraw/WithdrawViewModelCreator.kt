/*
 * Creates the withdraw view model for the lifecycle library: the creation extras are not used, and
 * the instance comes from the Dagger registry for WithdrawViewModel.
 */
package me.greenlight.movemoney.v2.withdraw

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import me.greenlight.dagger.compose.DaggerViewModelRegistry

class WithdrawViewModelCreator(private val registry: DaggerViewModelRegistry) : (CreationExtras) -> ViewModel {

    override fun invoke(extras: CreationExtras): ViewModel = registry.get(WithdrawViewModel::class.java)
}

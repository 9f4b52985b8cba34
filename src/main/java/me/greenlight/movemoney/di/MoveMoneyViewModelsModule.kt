/*
 * Registers the move-money view models with the registry support brought in by
 * ViewModelRegistryModule. Two maps are filled. @ViewModelKey entries map a view-model class to an
 * instance that Dagger builds whole. @FactoryKey entries map a factory class to that factory, seen
 * as AssistedViewModelFactory. Two screens use the first form and eleven use the second.
 */
package me.greenlight.movemoney.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import me.greenlight.dagger.compose.AssistedViewModelFactory
import me.greenlight.dagger.compose.FactoryKey
import me.greenlight.dagger.compose.ViewModelKey
import me.greenlight.dagger.compose.ViewModelRegistryModule
import me.greenlight.movemoney.ui.enteramount.EnterAmountViewModel
import me.greenlight.movemoney.ui.picture.AddPictureViewModel
import me.greenlight.movemoney.v2.addmoney.AddMoneyViewModel
import me.greenlight.movemoney.v2.movemoney.MoveMoneyViewModel
import me.greenlight.movemoney.v2.selectaccount.SelectAccountViewModel
import me.greenlight.movemoney.v2.sendmoney.SendMoneyViewModel
import me.greenlight.movemoney.v2.withdraw.WithdrawViewModel
import me.greenlight.movemoney.v3.requestmoney.RequestMoneyViewModel
import me.greenlight.movemoney.v3.requestmoney.itemselection.ItemSelectionViewModel
import me.greenlight.movemoney.v3.requestreview.RequestReviewViewModel
import me.greenlight.movemoney.v3.scanqr.ScanQRCodeViewModel
import me.greenlight.movemoney.v3.transfer.TransferMoneyViewModel
import me.greenlight.movemoney.v3.transfer.selectaccount.SelectTransferAccountViewModel

@Module(includes = [ViewModelRegistryModule::class])
internal interface MoveMoneyViewModelsModule {

  /**
   * AddMoneyViewModel must be constructible by Dagger alone, since it is bound directly rather
   * than through a factory.
   */
  @Binds
  @IntoMap
  @ViewModelKey(AddMoneyViewModel::class)
  fun bindAddMoneyViewModel(viewModel: AddMoneyViewModel): ViewModel

  /**
   * Factory entries are keyed by the factory's own class, so lookups must pass
   * AddPictureViewModel.Factory, not the view-model class.
   */
  @Binds
  @IntoMap
  @FactoryKey(AddPictureViewModel.Factory::class)
  fun bindAddPictureViewModelFactory(viewModel: AddPictureViewModel.Factory): AssistedViewModelFactory

  @Binds
  @IntoMap
  @FactoryKey(EnterAmountViewModel.Factory::class)
  fun bindEnterAmountViewModelFactory(viewModel: EnterAmountViewModel.Factory): AssistedViewModelFactory

  @Binds
  @IntoMap
  @FactoryKey(MoveMoneyViewModel.Factory::class)
  fun bindMoveMoneyViewModelFactory(factory: MoveMoneyViewModel.Factory): AssistedViewModelFactory

  @Binds
  @IntoMap
  @FactoryKey(RequestMoneyViewModel.Factory::class)
  fun bindRequestMoneyViewModelFactory(factory: RequestMoneyViewModel.Factory): AssistedViewModelFactory

  @Binds
  @IntoMap
  @FactoryKey(RequestReviewViewModel.Factory::class)
  fun bindRequestReviewViewModelFactory(factory: RequestReviewViewModel.Factory): AssistedViewModelFactory

  @Binds
  @IntoMap
  @FactoryKey(ScanQRCodeViewModel.Factory::class)
  fun bindScanQRCodeViewModelFactory(factory: ScanQRCodeViewModel.Factory): AssistedViewModelFactory

  /**
   * Like AddMoneyViewModel, bound as a whole instance under its view-model class key.
   */
  @Binds
  @IntoMap
  @ViewModelKey(WithdrawViewModel::class)
  fun bindWithdrawViewModel(viewModel: WithdrawViewModel): ViewModel

  @Binds
  @IntoMap
  @FactoryKey(SelectAccountViewModel.Factory::class)
  fun bindSelectAccountViewModelFactory(viewModel: SelectAccountViewModel.Factory): AssistedViewModelFactory

  @Binds
  @IntoMap
  @FactoryKey(SelectTransferAccountViewModel.Factory::class)
  fun bindSelectTransferAccountViewModelFactory(viewModel: SelectTransferAccountViewModel.Factory): AssistedViewModelFactory

  @Binds
  @IntoMap
  @FactoryKey(SendMoneyViewModel.Factory::class)
  fun bindSendMoneyViewModelFactory(factory: SendMoneyViewModel.Factory): AssistedViewModelFactory

  @Binds
  @IntoMap
  @FactoryKey(TransferMoneyViewModel.Factory::class)
  fun bindTransferMoneyViewModelFactory(viewModel: TransferMoneyViewModel.Factory): AssistedViewModelFactory

  @Binds
  @IntoMap
  @FactoryKey(ItemSelectionViewModel.Factory::class)
  fun bindItemSelectionViewModelFactory(factory: ItemSelectionViewModel.Factory): AssistedViewModelFactory
}

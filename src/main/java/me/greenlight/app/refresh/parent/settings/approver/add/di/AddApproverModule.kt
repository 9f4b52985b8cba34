/*
 * Binds the add-approver pieces into Dagger: requests for the use case interface get the
 * implementation, the view model joins a ViewModel map keyed by its class, and the fragment gets a
 * generated injector.
 */
package me.greenlight.app.refresh.parent.settings.approver.add.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.greenlight.app.refresh.parent.settings.approver.add.AddApproverFragment
import me.greenlight.app.refresh.parent.settings.approver.add.AddApproverUseCase
import me.greenlight.app.refresh.parent.settings.approver.add.AddApproverUseCaseImpl
import me.greenlight.app.refresh.parent.settings.approver.add.AddApproverViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class AddApproverModule {

  @Binds
  abstract fun useCase(useCase: AddApproverUseCaseImpl): AddApproverUseCase

  /**
   * The map entry lets a map-based ViewModel factory find this view model by its class.
   */
  @Binds
  @IntoMap
  @ViewModelKey(AddApproverViewModel::class)
  abstract fun viewModel(viewModel: AddApproverViewModel): ViewModel

  @ContributesAndroidInjector
  abstract fun contributeAddApproverFragment(): AddApproverFragment
}

/*
 * Gives screens one activity-scoped source for each ViewModel. On construction the activity's
 * application component injects the factory, and a ViewModelProvider is built over the activity
 * and that factory. Each ViewModel type is then exposed as a lazily resolved property. Repeated
 * reads, and other providers built on the same activity, get the same ViewModel objects.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.bradanor.tkpclient.ui.activities.MainActivity

class TkpClientViewModelProvider(activity: MainActivity) {

    /**
     * Must stay above the viewModelProvider property, because Kotlin runs init blocks and property
     * initializers in source order; below it, viewModelProviderFactory would be read before
     * injection and throw UninitializedPropertyAccessException.
     */
    init {
        activity.applicationComponent.inject(this)
    }

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    /**
     * Bound to the activity as the ViewModelStoreOwner, so ViewModels are stored in the activity's
     * store and survive configuration changes, not this wrapper.
     */
    private val viewModelProvider: ViewModelProvider =
        ViewModelProvider(activity, viewModelProviderFactory)

    /**
     * Each lazy property calls get on first read and caches the result; the factory creates a type
     * only the first time, and later calls return the stored instance.
     */
    val authRootViewModel: AuthRootViewModel by lazy {
        viewModelProvider.get(AuthRootViewModel::class.java)
    }
    val mergeViewModel: MergeViewModel by lazy {
        viewModelProvider.get(MergeViewModel::class.java)
    }
    val addCardRootViewModel: AddCardRootViewModel by lazy {
        viewModelProvider.get(AddCardRootViewModel::class.java)
    }
    val addCardViewModel: AddCardViewModel by lazy {
        viewModelProvider.get(AddCardViewModel::class.java)
    }
    val addTransportCardViewModel: AddTransportCardViewModel by lazy {
        viewModelProvider.get(AddTransportCardViewModel::class.java)
    }
    val refillTransportCardViewModel: RefillTransportCardViewModel by lazy {
        viewModelProvider.get(RefillTransportCardViewModel::class.java)
    }
    val authViewModel: AuthViewModel by lazy {
        viewModelProvider.get(AuthViewModel::class.java)
    }
    val buyTicketViewModel: BuyTicketViewModel by lazy {
        viewModelProvider.get(BuyTicketViewModel::class.java)
    }
    val cardListViewModel: CardListViewModel by lazy {
        viewModelProvider.get(CardListViewModel::class.java)
    }
    val mainStateViewModel: MainStateViewModel by lazy {
        viewModelProvider.get(MainStateViewModel::class.java)
    }
    val registerViewModel: RegisterViewModel by lazy {
        viewModelProvider.get(RegisterViewModel::class.java)
    }
    val restorePasswordViewModel: RestorePasswordViewModel by lazy {
        viewModelProvider.get(RestorePasswordViewModel::class.java)
    }
    val profileViewModel: ProfileViewModel by lazy {
        viewModelProvider.get(ProfileViewModel::class.java)
    }
    val routesViewModel: RoutesViewModel by lazy {
        viewModelProvider.get(RoutesViewModel::class.java)
    }
    val ticketsViewModel: TicketsViewModel by lazy {
        viewModelProvider.get(TicketsViewModel::class.java)
    }
    val resetPasswordViewModel: ResetPasswordViewModel by lazy {
        viewModelProvider.get(ResetPasswordViewModel::class.java)
    }
    val setPinCodeViewModel: SetPinCodeViewModel by lazy {
        viewModelProvider.get(SetPinCodeViewModel::class.java)
    }
}

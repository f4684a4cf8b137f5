/*
 * Declares the Dagger component that builds the object graph described by
 * ApplicationDependencyModule and hands its parts to existing Android objects. The component does
 * not create activities, adapters, fragments or view models. Each of these is passed to one inject
 * overload after it exists, and that overload fills its @Inject members from the module's
 * bindings. The component and every binding in the module carry TkpClientApplicationScope, so each
 * provided object is built at most once per component instance and then reused. As a result, every
 * injected target sees the same repositories, preferences and helpers. The module takes the
 * Application in its constructor, so that module must be supplied when the component is built.
 */
package ru.bradanor.tkpclient.container

import dagger.Component
import ru.bradanor.tkpclient.ui.activities.MainActivity
import ru.bradanor.tkpclient.ui.adapters.CardPagerAdapter
import ru.bradanor.tkpclient.ui.adapters.CardPaymentHistoryListAdapter
import ru.bradanor.tkpclient.ui.adapters.CardTicketListAdapter
import ru.bradanor.tkpclient.ui.adapters.TicketTypeBenefitsListAdapter
import ru.bradanor.tkpclient.ui.adapters.TicketTypeListAdapter
import ru.bradanor.tkpclient.ui.fragments.AuthV2InputPhoneNumberFragment
import ru.bradanor.tkpclient.ui.fragments.AuthV2InputPinCodeFragment
import ru.bradanor.tkpclient.ui.fragments.AuthV2LoginPhoneFragment
import ru.bradanor.tkpclient.ui.fragments.AuthV2LoginSberFragment
import ru.bradanor.tkpclient.ui.fragments.AuthV2RegisterConfirmFragment
import ru.bradanor.tkpclient.ui.fragments.AuthV2SetPinCodeFragment
import ru.bradanor.tkpclient.ui.fragments.CalendarFragmentTwo
import ru.bradanor.tkpclient.ui.fragments.CardListFragment
import ru.bradanor.tkpclient.ui.fragments.ChangePasswordFragment
import ru.bradanor.tkpclient.ui.fragments.ChequeDetailsFragment
import ru.bradanor.tkpclient.ui.fragments.DeleteAccountFragment
import ru.bradanor.tkpclient.ui.fragments.DeleteAccountMessageFragment
import ru.bradanor.tkpclient.ui.fragments.ExitAccountFragment
import ru.bradanor.tkpclient.ui.fragments.ForgotPasswordFragment
import ru.bradanor.tkpclient.ui.fragments.MergeAccountsPhoneFailFragment
import ru.bradanor.tkpclient.ui.fragments.MergeAccountsPhoneFragment
import ru.bradanor.tkpclient.ui.fragments.MergeAccountsPreLoginPhoneFragment
import ru.bradanor.tkpclient.ui.fragments.MergeAccountsSberFailFragment
import ru.bradanor.tkpclient.ui.fragments.MergeAccountsSberFragment
import ru.bradanor.tkpclient.ui.fragments.MergeAccountsSuccessFragment
import ru.bradanor.tkpclient.ui.fragments.ProfileFragment
import ru.bradanor.tkpclient.ui.fragments.RoutesFragment
import ru.bradanor.tkpclient.ui.fragments.ShowSocialBenefitsFragment
import ru.bradanor.tkpclient.ui.fragments.TicketsFragment
import ru.bradanor.tkpclient.ui.fragments.TripDetailsFragment
import ru.bradanor.tkpclient.ui.fragments.UnauthFragment
import ru.bradanor.tkpclient.ui.fragments.WelcomeRootFragment
import ru.bradanor.tkpclient.ui.viewmodels.AddCardViewModel
import ru.bradanor.tkpclient.ui.viewmodels.AddTransportCardViewModel
import ru.bradanor.tkpclient.ui.viewmodels.AuthRootViewModel
import ru.bradanor.tkpclient.ui.viewmodels.AuthViewModel
import ru.bradanor.tkpclient.ui.viewmodels.BuyTicketViewModel
import ru.bradanor.tkpclient.ui.viewmodels.CardListViewModel
import ru.bradanor.tkpclient.ui.viewmodels.MainStateViewModel
import ru.bradanor.tkpclient.ui.viewmodels.MergeViewModel
import ru.bradanor.tkpclient.ui.viewmodels.ProfileViewModel
import ru.bradanor.tkpclient.ui.viewmodels.RefillTransportCardViewModel
import ru.bradanor.tkpclient.ui.viewmodels.RegisterViewModel
import ru.bradanor.tkpclient.ui.viewmodels.ResetPasswordViewModel
import ru.bradanor.tkpclient.ui.viewmodels.RestorePasswordViewModel
import ru.bradanor.tkpclient.ui.viewmodels.RoutesViewModel
import ru.bradanor.tkpclient.ui.viewmodels.SetPinCodeViewModel
import ru.bradanor.tkpclient.ui.viewmodels.TicketsViewModel
import ru.bradanor.tkpclient.ui.viewmodels.TkpClientViewModelProvider

@Component(modules = [ApplicationDependencyModule::class])
@TkpClientApplicationScope
interface ApplicationComponent {

    fun inject(mainActivity: MainActivity)
    /**
     * Adapters are created for each list, but each inject call on a new adapter gives it the same
     * scoped instances that every other adapter and fragment already holds.
     */
    fun inject(cardPagerAdapter: CardPagerAdapter)
    fun inject(cardPaymentHistoryListAdapter: CardPaymentHistoryListAdapter)
    fun inject(cardTicketListAdapter: CardTicketListAdapter)
    fun inject(ticketTypeBenefitsListAdapter: TicketTypeBenefitsListAdapter)
    fun inject(ticketTypeListAdapter: TicketTypeListAdapter)
    /**
     * Members injection only writes fields. A fragment's injected fields are unset until its own
     * inject call runs, so any code that reads them must run after that call.
     */
    fun inject(authV2InputPhoneNumberFragment: AuthV2InputPhoneNumberFragment)
    fun inject(authV2InputPinCodeFragment: AuthV2InputPinCodeFragment)
    fun inject(authV2LoginPhoneFragment: AuthV2LoginPhoneFragment)
    fun inject(authV2LoginSberFragment: AuthV2LoginSberFragment)
    fun inject(authV2RegisterConfirmFragment: AuthV2RegisterConfirmFragment)
    fun inject(authV2SetPinCodeFragment: AuthV2SetPinCodeFragment)
    fun inject(calendarFragmentTwo: CalendarFragmentTwo)
    fun inject(cardListFragment: CardListFragment)
    fun inject(changePasswordFragment: ChangePasswordFragment)
    fun inject(chequeDetailsFragment: ChequeDetailsFragment)
    fun inject(deleteAccountFragment: DeleteAccountFragment)
    fun inject(deleteAccountMessageFragment: DeleteAccountMessageFragment)
    fun inject(exitAccountFragment: ExitAccountFragment)
    fun inject(forgotPasswordFragment: ForgotPasswordFragment)
    fun inject(mergeAccountsPhoneFailFragment: MergeAccountsPhoneFailFragment)
    fun inject(mergeAccountsPhoneFragment: MergeAccountsPhoneFragment)
    fun inject(mergeAccountsPreLoginPhoneFragment: MergeAccountsPreLoginPhoneFragment)
    fun inject(mergeAccountsSberFailFragment: MergeAccountsSberFailFragment)
    fun inject(mergeAccountsSberFragment: MergeAccountsSberFragment)
    fun inject(mergeAccountsSuccessFragment: MergeAccountsSuccessFragment)
    fun inject(profileFragment: ProfileFragment)
    fun inject(routesFragment: RoutesFragment)
    fun inject(showSocialBenefitsFragment: ShowSocialBenefitsFragment)
    fun inject(ticketsFragment: TicketsFragment)
    fun inject(tripDetailsFragment: TripDetailsFragment)
    fun inject(unauthFragment: UnauthFragment)
    fun inject(welcomeRootFragment: WelcomeRootFragment)

    /**
     * View models are built outside this component, for example by the ViewModelProvider.Factory
     * binding. They therefore get their dependencies only when passed here. Until that happens,
     * any injected lateinit property would throw on access.
     */
    fun inject(addCardViewModel: AddCardViewModel)
    fun inject(addTransportCardViewModel: AddTransportCardViewModel)
    fun inject(authRootViewModel: AuthRootViewModel)

    fun inject(authViewModel: AuthViewModel)
    fun inject(buyTicketViewModel: BuyTicketViewModel)
    fun inject(cardListViewModel: CardListViewModel)

    fun inject(mainStateViewModel: MainStateViewModel)
    fun inject(mergeViewModel: MergeViewModel)
    fun inject(profileViewModel: ProfileViewModel)
    fun inject(refillTransportCardViewModel: RefillTransportCardViewModel)

    fun inject(registerViewModel: RegisterViewModel)
    fun inject(resetPasswordViewModel: ResetPasswordViewModel)
    fun inject(restorePasswordViewModel: RestorePasswordViewModel)

    fun inject(routesViewModel: RoutesViewModel)
    fun inject(setPinCodeViewModel: SetPinCodeViewModel)
    fun inject(ticketsViewModel: TicketsViewModel)
    /**
     * TkpClientViewModelProvider is injected the same way as the other targets. Any
     * ViewModelProvider.Factory it asks for is the single shared factory from the module.
     */
    fun inject(tkpClientViewModelProvider: TkpClientViewModelProvider)
}

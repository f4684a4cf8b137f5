/*
 * Assembles the application's object graph from a single ApplicationDependencyModule. The builder
 * takes the module, and the component it builds turns each of the module's factories into a
 * provider wrapped in DoubleCheck. Each dependency is therefore created on its first get() and the
 * same object is returned for the life of that component. Providers are wired in initialize in
 * dependency order, because each factory receives the providers it needs when it is created. The
 * shared objects reach activities, fragments, view models and adapters only when inject is called
 * with them. The call is forwarded to a members injector that sets their fields.
 */
package ru.bradanor.tkpclient.container;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.bradanor.tkpclient.client.api.ApiFactory;
import ru.bradanor.tkpclient.client.auth.IAuthDataManager;
import ru.bradanor.tkpclient.client.cache.CacheManager;
import ru.bradanor.tkpclient.client.repository.AuthRepository;
import ru.bradanor.tkpclient.client.repository.CardsRepository;
import ru.bradanor.tkpclient.client.repository.MergeRepository;
import ru.bradanor.tkpclient.client.repository.PaymentsRepository;
import ru.bradanor.tkpclient.client.repository.PurchaseRepository;
import ru.bradanor.tkpclient.client.repository.RoutesRepository;
import ru.bradanor.tkpclient.client.repository.TicketsRepository;
import ru.bradanor.tkpclient.client.repository.TripsRepository;
import ru.bradanor.tkpclient.client.tools.INetworkErrorManager;
import ru.bradanor.tkpclient.client.tools.TicketTypeDescriptionBuilder;
import ru.bradanor.tkpclient.preferences.IPreferenceRepository;
import ru.bradanor.tkpclient.preferences.PinCodeManager;
import ru.bradanor.tkpclient.storage.model.BankAppearanceStorage;
import ru.bradanor.tkpclient.storage.model.BankCardNumbersStorage;
import ru.bradanor.tkpclient.ui.activities.MainActivity;
import ru.bradanor.tkpclient.ui.activities.MainActivity_MembersInjector;
import ru.bradanor.tkpclient.ui.adapters.CardPagerAdapter;
import ru.bradanor.tkpclient.ui.adapters.CardPagerAdapter_MembersInjector;
import ru.bradanor.tkpclient.ui.adapters.CardPaymentHistoryListAdapter;
import ru.bradanor.tkpclient.ui.adapters.CardPaymentHistoryListAdapter_MembersInjector;
import ru.bradanor.tkpclient.ui.adapters.CardTicketListAdapter;
import ru.bradanor.tkpclient.ui.adapters.CardTicketListAdapter_MembersInjector;
import ru.bradanor.tkpclient.ui.adapters.TicketTypeBenefitsListAdapter;
import ru.bradanor.tkpclient.ui.adapters.TicketTypeListAdapter;
import ru.bradanor.tkpclient.ui.adapters.TicketTypeListAdapter_MembersInjector;
import ru.bradanor.tkpclient.ui.fragments.AuthV2InputPhoneNumberFragment;
import ru.bradanor.tkpclient.ui.fragments.AuthV2InputPhoneNumberFragment_MembersInjector;
import ru.bradanor.tkpclient.ui.fragments.AuthV2InputPinCodeFragment;
import ru.bradanor.tkpclient.ui.fragments.AuthV2InputPinCodeFragment_MembersInjector;
import ru.bradanor.tkpclient.ui.fragments.AuthV2LoginPhoneFragment;
import ru.bradanor.tkpclient.ui.fragments.AuthV2LoginPhoneFragment_MembersInjector;
import ru.bradanor.tkpclient.ui.fragments.AuthV2LoginSberFragment;
import ru.bradanor.tkpclient.ui.fragments.AuthV2LoginSberFragment_MembersInjector;
import ru.bradanor.tkpclient.ui.fragments.AuthV2RegisterConfirmFragment;
import ru.bradanor.tkpclient.ui.fragments.AuthV2RegisterConfirmFragment_MembersInjector;
import ru.bradanor.tkpclient.ui.fragments.AuthV2SetPinCodeFragment;
import ru.bradanor.tkpclient.ui.fragments.CalendarFragmentTwo;
import ru.bradanor.tkpclient.ui.fragments.CardListFragment;
import ru.bradanor.tkpclient.ui.fragments.CardListFragment_MembersInjector;
import ru.bradanor.tkpclient.ui.fragments.ChangePasswordFragment;
import ru.bradanor.tkpclient.ui.fragments.ChangePasswordFragment_MembersInjector;
import ru.bradanor.tkpclient.ui.fragments.ChequeDetailsFragment;
import ru.bradanor.tkpclient.ui.fragments.DeleteAccountFragment;
import ru.bradanor.tkpclient.ui.fragments.DeleteAccountMessageFragment;
import ru.bradanor.tkpclient.ui.fragments.ExitAccountFragment;
import ru.bradanor.tkpclient.ui.fragments.ExitAccountFragment_MembersInjector;
import ru.bradanor.tkpclient.ui.fragments.ForgotPasswordFragment;
import ru.bradanor.tkpclient.ui.fragments.ForgotPasswordFragment_MembersInjector;
import ru.bradanor.tkpclient.ui.fragments.MergeAccountsPhoneFailFragment;
import ru.bradanor.tkpclient.ui.fragments.MergeAccountsPhoneFailFragment_MembersInjector;
import ru.bradanor.tkpclient.ui.fragments.MergeAccountsPhoneFragment;
import ru.bradanor.tkpclient.ui.fragments.MergeAccountsPhoneFragment_MembersInjector;
import ru.bradanor.tkpclient.ui.fragments.MergeAccountsPreLoginPhoneFragment;
import ru.bradanor.tkpclient.ui.fragments.MergeAccountsPreLoginPhoneFragment_MembersInjector;
import ru.bradanor.tkpclient.ui.fragments.MergeAccountsSberFailFragment;
import ru.bradanor.tkpclient.ui.fragments.MergeAccountsSberFailFragment_MembersInjector;
import ru.bradanor.tkpclient.ui.fragments.MergeAccountsSberFragment;
import ru.bradanor.tkpclient.ui.fragments.MergeAccountsSberFragment_MembersInjector;
import ru.bradanor.tkpclient.ui.fragments.MergeAccountsSuccessFragment;
import ru.bradanor.tkpclient.ui.fragments.MergeAccountsSuccessFragment_MembersInjector;
import ru.bradanor.tkpclient.ui.fragments.ProfileFragment;
import ru.bradanor.tkpclient.ui.fragments.ProfileFragment_MembersInjector;
import ru.bradanor.tkpclient.ui.fragments.RoutesFragment;
import ru.bradanor.tkpclient.ui.fragments.RoutesFragment_MembersInjector;
import ru.bradanor.tkpclient.ui.fragments.ShowSocialBenefitsFragment;
import ru.bradanor.tkpclient.ui.fragments.TicketsFragment;
import ru.bradanor.tkpclient.ui.fragments.TicketsFragment_MembersInjector;
import ru.bradanor.tkpclient.ui.fragments.TripDetailsFragment;
import ru.bradanor.tkpclient.ui.fragments.TripDetailsFragment_MembersInjector;
import ru.bradanor.tkpclient.ui.fragments.UnauthFragment;
import ru.bradanor.tkpclient.ui.fragments.WelcomeRootFragment;
import ru.bradanor.tkpclient.ui.fragments.WelcomeRootFragment_MembersInjector;
import ru.bradanor.tkpclient.ui.utils.ColorSchemeManager;
import ru.bradanor.tkpclient.ui.utils.NetworkErrorVisualizer;
import ru.bradanor.tkpclient.ui.utils.PeriodFormatterHelper;
import ru.bradanor.tkpclient.ui.utils.cardbinders.CardBinderFactory;
import ru.bradanor.tkpclient.ui.viewmodels.AddCardViewModel;
import ru.bradanor.tkpclient.ui.viewmodels.AddCardViewModel_MembersInjector;
import ru.bradanor.tkpclient.ui.viewmodels.AddTransportCardViewModel;
import ru.bradanor.tkpclient.ui.viewmodels.AddTransportCardViewModel_MembersInjector;
import ru.bradanor.tkpclient.ui.viewmodels.AuthRootViewModel;
import ru.bradanor.tkpclient.ui.viewmodels.AuthRootViewModel_MembersInjector;
import ru.bradanor.tkpclient.ui.viewmodels.AuthViewModel;
import ru.bradanor.tkpclient.ui.viewmodels.AuthViewModel_MembersInjector;
import ru.bradanor.tkpclient.ui.viewmodels.BuyTicketViewModel;
import ru.bradanor.tkpclient.ui.viewmodels.BuyTicketViewModel_MembersInjector;
import ru.bradanor.tkpclient.ui.viewmodels.CardListViewModel;
import ru.bradanor.tkpclient.ui.viewmodels.CardListViewModel_MembersInjector;
import ru.bradanor.tkpclient.ui.viewmodels.MainStateViewModel;
import ru.bradanor.tkpclient.ui.viewmodels.MainStateViewModel_MembersInjector;
import ru.bradanor.tkpclient.ui.viewmodels.MergeViewModel;
import ru.bradanor.tkpclient.ui.viewmodels.MergeViewModel_MembersInjector;
import ru.bradanor.tkpclient.ui.viewmodels.ProfileViewModel;
import ru.bradanor.tkpclient.ui.viewmodels.ProfileViewModel_MembersInjector;
import ru.bradanor.tkpclient.ui.viewmodels.RefillTransportCardViewModel;
import ru.bradanor.tkpclient.ui.viewmodels.RefillTransportCardViewModel_MembersInjector;
import ru.bradanor.tkpclient.ui.viewmodels.RegisterViewModel;
import ru.bradanor.tkpclient.ui.viewmodels.RegisterViewModel_MembersInjector;
import ru.bradanor.tkpclient.ui.viewmodels.ResetPasswordViewModel;
import ru.bradanor.tkpclient.ui.viewmodels.ResetPasswordViewModel_MembersInjector;
import ru.bradanor.tkpclient.ui.viewmodels.RestorePasswordViewModel;
import ru.bradanor.tkpclient.ui.viewmodels.RestorePasswordViewModel_MembersInjector;
import ru.bradanor.tkpclient.ui.viewmodels.RoutesViewModel;
import ru.bradanor.tkpclient.ui.viewmodels.RoutesViewModel_MembersInjector;
import ru.bradanor.tkpclient.ui.viewmodels.SetPinCodeViewModel;
import ru.bradanor.tkpclient.ui.viewmodels.SetPinCodeViewModel_MembersInjector;
import ru.bradanor.tkpclient.ui.viewmodels.TicketsViewModel;
import ru.bradanor.tkpclient.ui.viewmodels.TicketsViewModel_MembersInjector;
import ru.bradanor.tkpclient.ui.viewmodels.TkpClientViewModelProvider;
import ru.bradanor.tkpclient.ui.viewmodels.TkpClientViewModelProvider_MembersInjector;

public final class DaggerApplicationComponent {
    /**
     * Private so the class is never instantiated; it only hosts the static builder() entry point
     * and the two nested classes.
     */
    private DaggerApplicationComponent() {
    }

    /**
     * Returns a new Builder on every call. Components built from different builders share no
     * DoubleCheck caches, so each has its own set of cached instances.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the one required module before construction. There is no default module, so
     * applicationDependencyModule(...) must be called before build() or build() throws.
     */
    public static final class Builder {
        private ApplicationDependencyModule applicationDependencyModule;

        private Builder() {
        }

        /**
         * Rejects null at once: Preconditions.checkNotNull throws NullPointerException, so a null
         * module fails here rather than later inside a factory. A second call replaces the stored
         * module. Returning this allows chaining, e.g.
         * builder().applicationDependencyModule(module).build().
         */
        public Builder applicationDependencyModule(
                ApplicationDependencyModule applicationDependencyModule) {
            this.applicationDependencyModule = Preconditions.checkNotNull(applicationDependencyModule);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException when the module was never set,
         * because every factory in initialize is created from it. The builder keeps its module
         * after build(). A second build() therefore yields another independent component, with
         * fresh caches, that uses the same module object.
         */
        public ApplicationComponent build() {
            Preconditions.checkBuilderRequirement(applicationDependencyModule, ApplicationDependencyModule.class);
            return new ApplicationComponentImpl(applicationDependencyModule);
        }
    }

    /**
     * Keeps one cached provider per binding and implements the inject overloads of
     * ApplicationComponent. Each non-empty overload forwards to a private helper, which fetches
     * values from these providers and hands them to the matching members injector.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * The provider fields below are assigned only in initialize, which runs from the
         * constructor, and are only read afterwards. Each holds a DoubleCheck wrapper: the first
         * get() runs the underlying factory, and later calls, including concurrent ones, return
         * that same cached object.
         */
        private Provider<INetworkErrorManager> provideNetworkErrorSubscriberProvider;

        private Provider<IAuthDataManager> provideAuthDataManagerProvider;

        private Provider<CacheManager> provideCacheManagerProvider;

        private Provider<NetworkErrorVisualizer> provideNetworkErrorVisualizerProvider;

        /**
         * No injector reads this provider directly. It is passed to the preferences repository
         * factory in the same statement of initialize that assigns it.
         */
        private Provider<SharedPreferences> provideSharedPreferencesProvider;

        /**
         * The most widely used binding here: the main activity, most fragments, many view models
         * and the pin code manager factory all draw from this one provider.
         */
        private Provider<IPreferenceRepository> providePreferencesRepositoryProvider;

        private Provider<PinCodeManager> providePinCodeManagerProvider;

        /**
         * Given to the auth, merge, cards, trips, payments, tickets, purchase and routes
         * repository factories, so all eight repositories share one cached ApiFactory. Its own
         * factory receives the auth data manager and network error subscriber providers.
         */
        private Provider<ApiFactory> provideApiFactoryProvider;

        private Provider<AuthRepository> provideAuthRepositoryProvider;

        private Provider<MergeRepository> provideMergeRepositoryProvider;

        private Provider<CardsRepository> provideCardsRepositoryProvider;

        private Provider<TripsRepository> provideTripsRepositoryProvider;

        private Provider<PaymentsRepository> providePaymentsRepositoryProvider;

        private Provider<TicketsRepository> provideTicketsRepositoryProvider;

        private Provider<PurchaseRepository> providePurchaseRepositoryProvider;

        private Provider<TicketTypeDescriptionBuilder> provideTicketTypeDescriptionBuilderProvider;

        private Provider<RoutesRepository> provideRoutesRepositoryProvider;

        private Provider<PeriodFormatterHelper> providePeriodFormatterHelperProvider;

        private Provider<ColorSchemeManager> getColorSchemeManagerProvider;

        /**
         * This storage and the one below are passed only to the card binder factory; no injector
         * reads either provider directly.
         */
        private Provider<BankAppearanceStorage> provideBankAppearanceStorageProvider;

        private Provider<BankCardNumbersStorage> provideBankCardNumberStorageProvider;

        private Provider<CardBinderFactory> provideCardBinderFactoryProvider;

        private Provider<ViewModelProvider.Factory> provideViewModelProviderFactoryProvider;

        private final ApplicationComponentImpl applicationComponentImpl = this;

        /**
         * Called only from Builder.build(), after the module has been checked. All wiring finishes
         * in initialize before the component is returned, so no provider field is null once a
         * caller holds the component.
         */
        private ApplicationComponentImpl(ApplicationDependencyModule applicationDependencyModuleParam) {

            initialize(applicationDependencyModuleParam);

        }

        /**
         * Order matters here. A factory captures the provider objects passed to it at creation
         * time, so any field used as an argument must already be assigned; an unassigned field
         * would hand that factory null. No dependency object is built in this method: DoubleCheck
         * defers each factory until an injector first calls get().
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ApplicationDependencyModule applicationDependencyModuleParam) {
            // Assigned first because the network error subscriber factory further down takes this
            // provider as its input.
            this.provideNetworkErrorVisualizerProvider = DoubleCheck.provider(ApplicationDependencyModule_ProvideNetworkErrorVisualizerFactory.create(applicationDependencyModuleParam));

            // Builds a three-step chain in one statement: the shared preferences provider feeds
            // the preferences repository factory, which in turn feeds the auth data manager
            // factory. The inner assignments also store the two intermediate providers in their
            // fields. The pin code manager line and many injectors read those fields later, so
            // moving the pin code line above this one would give its factory a null provider.
            this.provideAuthDataManagerProvider = DoubleCheck.provider(ApplicationDependencyModule_ProvideAuthDataManagerFactory.create(applicationDependencyModuleParam, providePreferencesRepositoryProvider = DoubleCheck.provider(ApplicationDependencyModule_ProvidePreferencesRepositoryFactory.create(applicationDependencyModuleParam, provideSharedPreferencesProvider = DoubleCheck.provider(ApplicationDependencyModule_ProvideSharedPreferencesFactory.create(applicationDependencyModuleParam))))));

            // Created from the module alone. The main activity, several view models and the
            // account-related fragments all receive the same cached cache manager.
            this.provideCacheManagerProvider = DoubleCheck.provider(ApplicationDependencyModule_ProvideCacheManagerFactory.create(applicationDependencyModuleParam));

            // Reuses the preferences repository provider assigned inline on the auth data manager
            // statement. The pin code manager and the auth data manager factories therefore
            // receive the same cached provider.
            this.providePinCodeManagerProvider = DoubleCheck.provider(ApplicationDependencyModule_ProvidePinCodeManagerFactory.create(applicationDependencyModuleParam, providePreferencesRepositoryProvider));

            // Needs the visualizer provider assigned at the start of initialize. Its only consumer
            // in this graph is the ApiFactory factory on the next statement.
            this.provideNetworkErrorSubscriberProvider = DoubleCheck.provider(ApplicationDependencyModule_ProvideNetworkErrorSubscriberFactory.create(applicationDependencyModuleParam, provideNetworkErrorVisualizerProvider));

            // Assigns the ApiFactory provider inline while creating the auth repository, so both
            // the auth data manager and the network error subscriber providers must exist by now.
            // Traced for a first get() with nothing cached: ApiFactory needs the auth data
            // manager, which pulls the preferences repository and shared preferences, and the
            // subscriber, which pulls the visualizer. Each result is cached, so an injector asking
            // for any of them later gets the same object.
            this.provideAuthRepositoryProvider = DoubleCheck.provider(ApplicationDependencyModule_ProvideAuthRepositoryFactory.create(applicationDependencyModuleParam, provideApiFactoryProvider = DoubleCheck.provider(ApplicationDependencyModule_ProvideApiFactoryFactory.create(applicationDependencyModuleParam, provideAuthDataManagerProvider, provideNetworkErrorSubscriberProvider)), provideAuthDataManagerProvider));

            // This and the following repository bindings follow one pattern: module, shared
            // ApiFactory provider, auth data manager provider. They are valid only below the auth
            // repository statement, which is where provideApiFactoryProvider is assigned.
            this.provideMergeRepositoryProvider = DoubleCheck.provider(ApplicationDependencyModule_ProvideMergeRepositoryFactory.create(applicationDependencyModuleParam, provideApiFactoryProvider, provideAuthDataManagerProvider));

            this.provideCardsRepositoryProvider = DoubleCheck.provider(ApplicationDependencyModule_ProvideCardsRepositoryFactory.create(applicationDependencyModuleParam, provideApiFactoryProvider, provideAuthDataManagerProvider));

            this.provideTripsRepositoryProvider = DoubleCheck.provider(ApplicationDependencyModule_ProvideTripsRepositoryFactory.create(applicationDependencyModuleParam, provideApiFactoryProvider, provideAuthDataManagerProvider));

            this.providePaymentsRepositoryProvider = DoubleCheck.provider(ApplicationDependencyModule_ProvidePaymentsRepositoryFactory.create(applicationDependencyModuleParam, provideApiFactoryProvider, provideAuthDataManagerProvider));

            this.provideTicketsRepositoryProvider = DoubleCheck.provider(ApplicationDependencyModule_ProvideTicketsRepositoryFactory.create(applicationDependencyModuleParam, provideApiFactoryProvider, provideAuthDataManagerProvider));

            this.providePurchaseRepositoryProvider = DoubleCheck.provider(ApplicationDependencyModule_ProvidePurchaseRepositoryFactory.create(applicationDependencyModuleParam, provideApiFactoryProvider, provideAuthDataManagerProvider));

            // Assigns the period formatter provider inline. The description builder factory and
            // the helpers that inject the formatter directly therefore all draw from one cached
            // formatter provider.
            this.provideTicketTypeDescriptionBuilderProvider = DoubleCheck.provider(ApplicationDependencyModule_ProvideTicketTypeDescriptionBuilderFactory.create(applicationDependencyModuleParam, providePeriodFormatterHelperProvider = DoubleCheck.provider(ApplicationDependencyModule_ProvidePeriodFormatterHelperFactory.create(applicationDependencyModuleParam))));

            // Wired like the other repositories. It can follow the formatter statement because it
            // needs only the ApiFactory and auth data manager providers assigned earlier.
            this.provideRoutesRepositoryProvider = DoubleCheck.provider(ApplicationDependencyModule_ProvideRoutesRepositoryFactory.create(applicationDependencyModuleParam, provideApiFactoryProvider, provideAuthDataManagerProvider));

            // The color scheme manager and the two storages below each need only the module. All
            // three must be assigned before the card binder factory, which takes them as
            // arguments.
            this.getColorSchemeManagerProvider = DoubleCheck.provider(ApplicationDependencyModule_GetColorSchemeManagerFactory.create(applicationDependencyModuleParam));

            this.provideBankAppearanceStorageProvider = DoubleCheck.provider(ApplicationDependencyModule_ProvideBankAppearanceStorageFactory.create(applicationDependencyModuleParam));

            this.provideBankCardNumberStorageProvider = DoubleCheck.provider(ApplicationDependencyModule_ProvideBankCardNumberStorageFactory.create(applicationDependencyModuleParam));

            // Arguments are the color scheme manager, bank appearance storage and bank card number
            // storage providers, in that order, matching the fields assigned just above.
            this.provideCardBinderFactoryProvider = DoubleCheck.provider(ApplicationDependencyModule_ProvideCardBinderFactoryFactory.create(applicationDependencyModuleParam, getColorSchemeManagerProvider, provideBankAppearanceStorageProvider, provideBankCardNumberStorageProvider));

            // Last binding, built from the module alone. Nothing else in initialize depends on it,
            // and it reaches callers only through the view model provider injector.
            this.provideViewModelProviderFactoryProvider = DoubleCheck.provider(ApplicationDependencyModule_ProvideViewModelProviderFactoryFactory.create(applicationDependencyModuleParam));
        }

        /**
         * The public overloads below forward to a private helper for the same type. The helper
         * returns its argument, but that value is discarded here, since inject returns void.
         */
        @Override
        public void inject(MainActivity mainActivity) {
            injectMainActivity(mainActivity);
        }

        @Override
        public void inject(WelcomeRootFragment welcomeRootFragment) {
            injectWelcomeRootFragment(welcomeRootFragment);
        }

        @Override
        public void inject(AuthRootViewModel authRootViewModel) {
            injectAuthRootViewModel(authRootViewModel);
        }

        @Override
        public void inject(RegisterViewModel registerViewModel) {
            injectRegisterViewModel(registerViewModel);
        }

        @Override
        public void inject(AuthViewModel authViewModel) {
            injectAuthViewModel(authViewModel);
        }

        @Override
        public void inject(MainStateViewModel mainStateViewModel) {
            injectMainStateViewModel(mainStateViewModel);
        }

        @Override
        public void inject(CardListViewModel cardListViewModel) {
            injectCardListViewModel(cardListViewModel);
        }

        @Override
        public void inject(TicketsViewModel ticketsViewModel) {
            injectTicketsViewModel(ticketsViewModel);
        }

        @Override
        public void inject(BuyTicketViewModel buyTicketViewModel) {
            injectBuyTicketViewModel(buyTicketViewModel);
        }

        @Override
        public void inject(AddCardViewModel addCardViewModel) {
            injectAddCardViewModel(addCardViewModel);
        }

        @Override
        public void inject(RefillTransportCardViewModel refillTransportCardViewModel) {
            injectRefillTransportCardViewModel(refillTransportCardViewModel);
        }

        @Override
        public void inject(AddTransportCardViewModel addTransportCardViewModel) {
            injectAddTransportCardViewModel(addTransportCardViewModel);
        }

        @Override
        public void inject(RoutesViewModel routesViewModel) {
            injectRoutesViewModel(routesViewModel);
        }

        @Override
        public void inject(RestorePasswordViewModel restorePasswordViewModel) {
            injectRestorePasswordViewModel(restorePasswordViewModel);
        }

        @Override
        public void inject(ResetPasswordViewModel resetPasswordViewModel) {
            injectResetPasswordViewModel(resetPasswordViewModel);
        }

        @Override
        public void inject(ProfileViewModel profileViewModel) {
            injectProfileViewModel(profileViewModel);
        }

        @Override
        public void inject(SetPinCodeViewModel setPinCodeViewModel) {
            injectSetPinCodeViewModel(setPinCodeViewModel);
        }

        @Override
        public void inject(CardListFragment cardListFragment) {
            injectCardListFragment(cardListFragment);
        }

        @Override
        public void inject(ProfileFragment profileFragment) {
            injectProfileFragment(profileFragment);
        }

        @Override
        public void inject(TicketsFragment ticketsFragment) {
            injectTicketsFragment(ticketsFragment);
        }

        @Override
        public void inject(RoutesFragment routesFragment) {
            injectRoutesFragment(routesFragment);
        }

        @Override
        public void inject(TicketTypeListAdapter ticketTypeListAdapter) {
            injectTicketTypeListAdapter(ticketTypeListAdapter);
        }

        @Override
        public void inject(CardTicketListAdapter cardTicketListAdapter) {
            injectCardTicketListAdapter(cardTicketListAdapter);
        }

        @Override
        public void inject(CardPagerAdapter cardPagerAdapter) {
            injectCardPagerAdapter(cardPagerAdapter);
        }

        @Override
        public void inject(AuthV2InputPinCodeFragment authV2InputPinCodeFragment) {
            injectAuthV2InputPinCodeFragment(authV2InputPinCodeFragment);
        }

        @Override
        public void inject(AuthV2InputPhoneNumberFragment authV2InputPhoneNumberFragment) {
            injectAuthV2InputPhoneNumberFragment(authV2InputPhoneNumberFragment);
        }

        @Override
        public void inject(AuthV2LoginPhoneFragment authV2LoginPhoneFragment) {
            injectAuthV2LoginPhoneFragment(authV2LoginPhoneFragment);
        }

        @Override
        public void inject(AuthV2LoginSberFragment authV2LoginSberFragment) {
            injectAuthV2LoginSberFragment(authV2LoginSberFragment);
        }

        @Override
        public void inject(AuthV2RegisterConfirmFragment authV2RegisterConfirmFragment) {
            injectAuthV2RegisterConfirmFragment(authV2RegisterConfirmFragment);
        }

        @Override
        public void inject(TkpClientViewModelProvider tkpClientViewModelProvider) {
            injectTkpClientViewModelProvider(tkpClientViewModelProvider);
        }

        @Override
        public void inject(CardPaymentHistoryListAdapter cardPaymentHistoryListAdapter) {
            injectCardPaymentHistoryListAdapter(cardPaymentHistoryListAdapter);
        }

        @Override
        public void inject(TripDetailsFragment tripDetailsFragment) {
            injectTripDetailsFragment(tripDetailsFragment);
        }

        @Override
        public void inject(ChangePasswordFragment changePasswordFragment) {
            injectChangePasswordFragment(changePasswordFragment);
        }

        @Override
        public void inject(ExitAccountFragment exitAccountFragment) {
            injectExitAccountFragment(exitAccountFragment);
        }

        @Override
        public void inject(ForgotPasswordFragment forgotPasswordFragment) {
            injectForgotPasswordFragment(forgotPasswordFragment);
        }

        @Override
        public void inject(MergeViewModel mergeViewModel) {
            injectMergeViewModel(mergeViewModel);
        }

        @Override
        public void inject(MergeAccountsSberFragment mergeAccountsSberFragment) {
            injectMergeAccountsSberFragment(mergeAccountsSberFragment);
        }

        @Override
        public void inject(MergeAccountsPhoneFragment mergeAccountsPhoneFragment) {
            injectMergeAccountsPhoneFragment(mergeAccountsPhoneFragment);
        }

        @Override
        public void inject(MergeAccountsSuccessFragment mergeAccountsSuccessFragment) {
            injectMergeAccountsSuccessFragment(mergeAccountsSuccessFragment);
        }

        @Override
        public void inject(MergeAccountsSberFailFragment mergeAccountsSberFailFragment) {
            injectMergeAccountsSberFailFragment(mergeAccountsSberFailFragment);
        }

        @Override
        public void inject(MergeAccountsPhoneFailFragment mergeAccountsPhoneFailFragment) {
            injectMergeAccountsPhoneFailFragment(mergeAccountsPhoneFailFragment);
        }

        @Override
        public void inject(MergeAccountsPreLoginPhoneFragment mergeAccountsPreLoginPhoneFragment) {
            injectMergeAccountsPreLoginPhoneFragment(mergeAccountsPreLoginPhoneFragment);
        }

        /**
         * Calls get() on five providers. If no earlier injection has asked for them, this call
         * creates the visualizer, the shared preferences and preferences repository, the auth data
         * manager, the cache manager and the pin code manager.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            MainActivity_MembersInjector.injectNetworkErrorVisualizer(instance, provideNetworkErrorVisualizerProvider.get());
            MainActivity_MembersInjector.injectAuthDataManager(instance, provideAuthDataManagerProvider.get());
            MainActivity_MembersInjector.injectCache(instance, provideCacheManagerProvider.get());
            MainActivity_MembersInjector.injectPinCodeManager(instance, providePinCodeManagerProvider.get());
            MainActivity_MembersInjector.injectPreferenceRepository(instance, providePreferencesRepositoryProvider.get());
            return instance;
        }

        /**
         * Needs only the preferences repository. If this runs first, it creates shared preferences
         * and the repository but not the auth data manager, which depends on them rather than the
         * reverse.
         */
        private WelcomeRootFragment injectWelcomeRootFragment(WelcomeRootFragment instance) {
            WelcomeRootFragment_MembersInjector.injectPreferenceRepository(instance, providePreferencesRepositoryProvider.get());
            return instance;
        }

        /**
         * Receives the auth and merge repositories together with the auth data manager. Both
         * repository factories were given the same cached auth data manager provider, so the
         * manager set here is the object behind that provider.
         */
        private AuthRootViewModel injectAuthRootViewModel(AuthRootViewModel instance) {
            AuthRootViewModel_MembersInjector.injectAuthRepository(instance, provideAuthRepositoryProvider.get());
            AuthRootViewModel_MembersInjector.injectMergeRepository(instance, provideMergeRepositoryProvider.get());
            AuthRootViewModel_MembersInjector.injectAuthDataManager(instance, provideAuthDataManagerProvider.get());
            AuthRootViewModel_MembersInjector.injectPreferenceRepository(instance, providePreferencesRepositoryProvider.get());
            return instance;
        }

        /**
         * Gets the auth repository and the preferences repository, but unlike the auth root view
         * model no merge repository or auth data manager field.
         */
        private RegisterViewModel injectRegisterViewModel(RegisterViewModel instance) {
            RegisterViewModel_MembersInjector.injectAuthRepository(instance, provideAuthRepositoryProvider.get());
            RegisterViewModel_MembersInjector.injectPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
            return instance;
        }

        private AuthViewModel injectAuthViewModel(AuthViewModel instance) {
            AuthViewModel_MembersInjector.injectAuthRepository(instance, provideAuthRepositoryProvider.get());
            AuthViewModel_MembersInjector.injectAuthDataManager(instance, provideAuthDataManagerProvider.get());
            return instance;
        }

        /**
         * Sets a single field, the preferences repository, shared with every other injected type
         * that reads preferences.
         */
        private MainStateViewModel injectMainStateViewModel(MainStateViewModel instance) {
            MainStateViewModel_MembersInjector.injectPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
            return instance;
        }

        /**
         * Sets nine fields, the most of any helper in this class. Six of them are repositories
         * built on the shared ApiFactory provider, so the first injection here can build the whole
         * ApiFactory chain if nothing earlier did.
         */
        private CardListViewModel injectCardListViewModel(CardListViewModel instance) {
            CardListViewModel_MembersInjector.injectCardsRepository(instance, provideCardsRepositoryProvider.get());
            CardListViewModel_MembersInjector.injectTripsRepository(instance, provideTripsRepositoryProvider.get());
            CardListViewModel_MembersInjector.injectPaymentsRepository(instance, providePaymentsRepositoryProvider.get());
            CardListViewModel_MembersInjector.injectTicketsRepository(instance, provideTicketsRepositoryProvider.get());
            CardListViewModel_MembersInjector.injectPurchaseRepository(instance, providePurchaseRepositoryProvider.get());
            CardListViewModel_MembersInjector.injectPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
            CardListViewModel_MembersInjector.injectCache(instance, provideCacheManagerProvider.get());
            CardListViewModel_MembersInjector.injectAuthRepository(instance, provideAuthRepositoryProvider.get());
            CardListViewModel_MembersInjector.injectAuthDataManager(instance, provideAuthDataManagerProvider.get());
            return instance;
        }

        /**
         * Its tickets and purchase repositories are the same cached objects held by the card list
         * view model, because both come from the same providers.
         */
        private TicketsViewModel injectTicketsViewModel(TicketsViewModel instance) {
            TicketsViewModel_MembersInjector.injectTicketsRepository(instance, provideTicketsRepositoryProvider.get());
            TicketsViewModel_MembersInjector.injectPurchaseRepository(instance, providePurchaseRepositoryProvider.get());
            TicketsViewModel_MembersInjector.injectPreferenceRepository(instance, providePreferencesRepositoryProvider.get());
            TicketsViewModel_MembersInjector.injectCache(instance, provideCacheManagerProvider.get());
            return instance;
        }

        /**
         * Takes the period formatter directly. The description builder's factory was given the
         * same formatter provider, so any formatter either side obtains is the one cached
         * instance.
         */
        private BuyTicketViewModel injectBuyTicketViewModel(BuyTicketViewModel instance) {
            BuyTicketViewModel_MembersInjector.injectPurchaseRepository(instance, providePurchaseRepositoryProvider.get());
            BuyTicketViewModel_MembersInjector.injectTicketTypeDescriptionBuilder(instance, provideTicketTypeDescriptionBuilderProvider.get());
            BuyTicketViewModel_MembersInjector.injectPeriodFormatterHelper(instance, providePeriodFormatterHelperProvider.get());
            return instance;
        }

        /**
         * The add card and add transport card view models each receive only the cards repository,
         * the same instance the card list view model uses.
         */
        private AddCardViewModel injectAddCardViewModel(AddCardViewModel instance) {
            AddCardViewModel_MembersInjector.injectCardsRepository(instance, provideCardsRepositoryProvider.get());
            return instance;
        }

        private RefillTransportCardViewModel injectRefillTransportCardViewModel(
                RefillTransportCardViewModel instance) {
            // Receives only the purchase repository, shared with the tickets, buy ticket and card
            // list view models.
            RefillTransportCardViewModel_MembersInjector.injectPurchaseRepository(instance, providePurchaseRepositoryProvider.get());
            return instance;
        }

        private AddTransportCardViewModel injectAddTransportCardViewModel(
                AddTransportCardViewModel instance) {
            AddTransportCardViewModel_MembersInjector.injectCardsRepository(instance, provideCardsRepositoryProvider.get());
            return instance;
        }

        /**
         * Gets the routes repository, the only consumer of that binding, plus the shared cache
         * manager and preferences repository.
         */
        private RoutesViewModel injectRoutesViewModel(RoutesViewModel instance) {
            RoutesViewModel_MembersInjector.injectRoutesRepository(instance, provideRoutesRepositoryProvider.get());
            RoutesViewModel_MembersInjector.injectCache(instance, provideCacheManagerProvider.get());
            RoutesViewModel_MembersInjector.injectPreferenceRepository(instance, providePreferencesRepositoryProvider.get());
            return instance;
        }

        /**
         * Gets the auth repository and the preferences repository; the reset password helper just
         * below gets the auth repository alone.
         */
        private RestorePasswordViewModel injectRestorePasswordViewModel(
                RestorePasswordViewModel instance) {
            RestorePasswordViewModel_MembersInjector.injectAuthRepository(instance, provideAuthRepositoryProvider.get());
            RestorePasswordViewModel_MembersInjector.injectPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
            return instance;
        }

        private ResetPasswordViewModel injectResetPasswordViewModel(ResetPasswordViewModel instance) {
            ResetPasswordViewModel_MembersInjector.injectAuthRepository(instance, provideAuthRepositoryProvider.get());
            return instance;
        }

        /**
         * Receives the tickets repository and the cache manager; the injector method name here is
         * injectCacheManager rather than injectCache.
         */
        private ProfileViewModel injectProfileViewModel(ProfileViewModel instance) {
            ProfileViewModel_MembersInjector.injectTicketsRepository(instance, provideTicketsRepositoryProvider.get());
            ProfileViewModel_MembersInjector.injectCacheManager(instance, provideCacheManagerProvider.get());
            return instance;
        }

        /**
         * Receives only the pin code manager, whose factory holds the same preferences repository
         * provider used across the component.
         */
        private SetPinCodeViewModel injectSetPinCodeViewModel(SetPinCodeViewModel instance) {
            SetPinCodeViewModel_MembersInjector.injectPinCodeManager(instance, providePinCodeManagerProvider.get());
            return instance;
        }

        /**
         * Shares the color scheme manager with the card pager adapter, the only other helper that
         * fetches it, so both receive one cached instance.
         */
        private CardListFragment injectCardListFragment(CardListFragment instance) {
            CardListFragment_MembersInjector.injectNetworkErrorVisualizer(instance, provideNetworkErrorVisualizerProvider.get());
            CardListFragment_MembersInjector.injectPreferenceRepository(instance, providePreferencesRepositoryProvider.get());
            CardListFragment_MembersInjector.injectColorSchemeManager(instance, getColorSchemeManagerProvider.get());
            CardListFragment_MembersInjector.injectAuthDataManager(instance, provideAuthDataManagerProvider.get());
            return instance;
        }

        /**
         * Same three shared objects as several auth screens: preferences repository, network error
         * visualizer and auth data manager.
         */
        private ProfileFragment injectProfileFragment(ProfileFragment instance) {
            ProfileFragment_MembersInjector.injectPreferenceRepository(instance, providePreferencesRepositoryProvider.get());
            ProfileFragment_MembersInjector.injectNetworkErrorVisualizer(instance, provideNetworkErrorVisualizerProvider.get());
            ProfileFragment_MembersInjector.injectAuthDataManager(instance, provideAuthDataManagerProvider.get());
            return instance;
        }

        /**
         * The tickets and routes fragments each take only the preferences repository; their view
         * models hold the repositories.
         */
        private TicketsFragment injectTicketsFragment(TicketsFragment instance) {
            TicketsFragment_MembersInjector.injectPreferenceRepository(instance, providePreferencesRepositoryProvider.get());
            return instance;
        }

        private RoutesFragment injectRoutesFragment(RoutesFragment instance) {
            RoutesFragment_MembersInjector.injectPreferenceRepository(instance, providePreferencesRepositoryProvider.get());
            return instance;
        }

        /**
         * Adapters are filled by the same component. The description builder set on this list
         * adapter is therefore the instance the buy ticket view model receives.
         */
        private TicketTypeListAdapter injectTicketTypeListAdapter(
                TicketTypeListAdapter instance) {
            TicketTypeListAdapter_MembersInjector.injectTicketTypeDescriptionBuilder(instance, provideTicketTypeDescriptionBuilderProvider.get());
            return instance;
        }

        /**
         * Gets the period formatter and the auth data manager. It is the only adapter here that
         * reads authentication state.
         */
        private CardTicketListAdapter injectCardTicketListAdapter(
                CardTicketListAdapter instance) {
            CardTicketListAdapter_MembersInjector.injectPeriodFormatterHelper(instance, providePeriodFormatterHelperProvider.get());
            CardTicketListAdapter_MembersInjector.injectAuthDataManager(instance, provideAuthDataManagerProvider.get());
            return instance;
        }

        /**
         * Receives the color scheme manager directly and the card binder factory, whose factory
         * was given the same color scheme provider. Both paths lead to one cached instance.
         */
        private CardPagerAdapter injectCardPagerAdapter(CardPagerAdapter instance) {
            CardPagerAdapter_MembersInjector.injectColorSchemeManager(instance, getColorSchemeManagerProvider.get());
            CardPagerAdapter_MembersInjector.injectCardBinderFactory(instance, provideCardBinderFactoryProvider.get());
            return instance;
        }

        /**
         * Takes the pin code manager, the preferences repository and the period formatter; the pin
         * code manager and preferences share one underlying repository provider.
         */
        private AuthV2InputPinCodeFragment injectAuthV2InputPinCodeFragment(
                AuthV2InputPinCodeFragment instance) {
            AuthV2InputPinCodeFragment_MembersInjector.injectPinCodeManager(instance, providePinCodeManagerProvider.get());
            AuthV2InputPinCodeFragment_MembersInjector.injectPreferenceRepository(instance, providePreferencesRepositoryProvider.get());
            AuthV2InputPinCodeFragment_MembersInjector.injectPeriodFormatterHelper(instance, providePeriodFormatterHelperProvider.get());
            return instance;
        }

        /**
         * Preferences, auth data manager and network error visualizer, so this screen can show
         * network errors through the same visualizer the main activity holds.
         */
        private AuthV2InputPhoneNumberFragment injectAuthV2InputPhoneNumberFragment(
                AuthV2InputPhoneNumberFragment instance) {
            AuthV2InputPhoneNumberFragment_MembersInjector.injectPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
            AuthV2InputPhoneNumberFragment_MembersInjector.injectAuthDataManager(instance, provideAuthDataManagerProvider.get());
            AuthV2InputPhoneNumberFragment_MembersInjector.injectNetworkErrorVisualizer(instance, provideNetworkErrorVisualizerProvider.get());
            return instance;
        }

        /**
         * The two login screens below take the same pair of objects: preferences repository and
         * auth data manager.
         */
        private AuthV2LoginPhoneFragment injectAuthV2LoginPhoneFragment(
                AuthV2LoginPhoneFragment instance) {
            AuthV2LoginPhoneFragment_MembersInjector.injectPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
            AuthV2LoginPhoneFragment_MembersInjector.injectAuthDataManager(instance, provideAuthDataManagerProvider.get());
            return instance;
        }

        private AuthV2LoginSberFragment injectAuthV2LoginSberFragment(
                AuthV2LoginSberFragment instance) {
            AuthV2LoginSberFragment_MembersInjector.injectPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
            AuthV2LoginSberFragment_MembersInjector.injectAuthDataManager(instance, provideAuthDataManagerProvider.get());
            return instance;
        }

        /**
         * Gets the auth data manager and the network error visualizer, but no preferences
         * repository.
         */
        private AuthV2RegisterConfirmFragment injectAuthV2RegisterConfirmFragment(
                AuthV2RegisterConfirmFragment instance) {
            AuthV2RegisterConfirmFragment_MembersInjector.injectAuthDataManager(instance, provideAuthDataManagerProvider.get());
            AuthV2RegisterConfirmFragment_MembersInjector.injectNetworkErrorVisualizer(instance, provideNetworkErrorVisualizerProvider.get());
            return instance;
        }

        /**
         * Sets the view model factory, the only read of that provider in this class.
         */
        private TkpClientViewModelProvider injectTkpClientViewModelProvider(
                TkpClientViewModelProvider instance) {
            TkpClientViewModelProvider_MembersInjector.injectViewModelProviderFactory(instance, provideViewModelProviderFactoryProvider.get());
            return instance;
        }

        /**
         * Receives only the period formatter, the same cached instance used by the other list
         * adapter and the formatter-using fragments.
         */
        private CardPaymentHistoryListAdapter injectCardPaymentHistoryListAdapter(
                CardPaymentHistoryListAdapter instance) {
            CardPaymentHistoryListAdapter_MembersInjector.injectPeriodFormatterHelper(instance, providePeriodFormatterHelperProvider.get());
            return instance;
        }

        /**
         * The trip details and change password fragments each receive only the preferences
         * repository.
         */
        private TripDetailsFragment injectTripDetailsFragment(TripDetailsFragment instance) {
            TripDetailsFragment_MembersInjector.injectPreferenceRepository(instance, providePreferencesRepositoryProvider.get());
            return instance;
        }

        private ChangePasswordFragment injectChangePasswordFragment(
                ChangePasswordFragment instance) {
            ChangePasswordFragment_MembersInjector.injectPreferenceRepository(instance, providePreferencesRepositoryProvider.get());
            return instance;
        }

        /**
         * Takes the cache manager alongside preferences; it is the same cache object held by the
         * view models and merge screens that also receive it.
         */
        private ExitAccountFragment injectExitAccountFragment(ExitAccountFragment instance) {
            ExitAccountFragment_MembersInjector.injectPreferenceRepository(instance, providePreferencesRepositoryProvider.get());
            ExitAccountFragment_MembersInjector.injectCache(instance, provideCacheManagerProvider.get());
            return instance;
        }

        /**
         * Gets the preferences repository and the period formatter, the same pair the pin code
         * input fragment uses apart from the pin code manager.
         */
        private ForgotPasswordFragment injectForgotPasswordFragment(
                ForgotPasswordFragment instance) {
            ForgotPasswordFragment_MembersInjector.injectPreferenceRepository(instance, providePreferencesRepositoryProvider.get());
            ForgotPasswordFragment_MembersInjector.injectPeriodFormatterHelper(instance, providePeriodFormatterHelperProvider.get());
            return instance;
        }

        /**
         * Receives the same four fields as the auth root view model, from the same providers, so
         * both view models hold identical repository and manager instances.
         */
        private MergeViewModel injectMergeViewModel(MergeViewModel instance) {
            MergeViewModel_MembersInjector.injectAuthRepository(instance, provideAuthRepositoryProvider.get());
            MergeViewModel_MembersInjector.injectMergeRepository(instance, provideMergeRepositoryProvider.get());
            MergeViewModel_MembersInjector.injectAuthDataManager(instance, provideAuthDataManagerProvider.get());
            MergeViewModel_MembersInjector.injectPreferenceRepository(instance, providePreferencesRepositoryProvider.get());
            return instance;
        }

        /**
         * The merge account screens all take the preferences repository and the cache manager. The
         * two failure screens further down also take the auth data manager.
         */
        private MergeAccountsSberFragment injectMergeAccountsSberFragment(
                MergeAccountsSberFragment instance) {
            MergeAccountsSberFragment_MembersInjector.injectPreferenceRepository(instance, providePreferencesRepositoryProvider.get());
            MergeAccountsSberFragment_MembersInjector.injectCache(instance, provideCacheManagerProvider.get());
            return instance;
        }

        private MergeAccountsPhoneFragment injectMergeAccountsPhoneFragment(
                MergeAccountsPhoneFragment instance) {
            MergeAccountsPhoneFragment_MembersInjector.injectPreferenceRepository(instance, providePreferencesRepositoryProvider.get());
            MergeAccountsPhoneFragment_MembersInjector.injectCache(instance, provideCacheManagerProvider.get());
            return instance;
        }

        private MergeAccountsSuccessFragment injectMergeAccountsSuccessFragment(
                MergeAccountsSuccessFragment instance) {
            MergeAccountsSuccessFragment_MembersInjector.injectPreferenceRepository(instance, providePreferencesRepositoryProvider.get());
            MergeAccountsSuccessFragment_MembersInjector.injectCache(instance, provideCacheManagerProvider.get());
            return instance;
        }

        /**
         * One of the two failure screens: besides preferences and cache, it receives the auth data
         * manager.
         */
        private MergeAccountsSberFailFragment injectMergeAccountsSberFailFragment(
                MergeAccountsSberFailFragment instance) {
            MergeAccountsSberFailFragment_MembersInjector.injectPreferenceRepository(instance, providePreferencesRepositoryProvider.get());
            MergeAccountsSberFailFragment_MembersInjector.injectAuthDataManager(instance, provideAuthDataManagerProvider.get());
            MergeAccountsSberFailFragment_MembersInjector.injectCache(instance, provideCacheManagerProvider.get());
            return instance;
        }

        /**
         * Same three fields as the other failure screen above, in the same order.
         */
        private MergeAccountsPhoneFailFragment injectMergeAccountsPhoneFailFragment(
                MergeAccountsPhoneFailFragment instance) {
            MergeAccountsPhoneFailFragment_MembersInjector.injectPreferenceRepository(instance, providePreferencesRepositoryProvider.get());
            MergeAccountsPhoneFailFragment_MembersInjector.injectAuthDataManager(instance, provideAuthDataManagerProvider.get());
            MergeAccountsPhoneFailFragment_MembersInjector.injectCache(instance, provideCacheManagerProvider.get());
            return instance;
        }

        /**
         * Wired like the success screen: preferences repository and cache manager, with no auth
         * data manager.
         */
        private MergeAccountsPreLoginPhoneFragment injectMergeAccountsPreLoginPhoneFragment(
                MergeAccountsPreLoginPhoneFragment instance) {
            MergeAccountsPreLoginPhoneFragment_MembersInjector.injectPreferenceRepository(instance, providePreferencesRepositoryProvider.get());
            MergeAccountsPreLoginPhoneFragment_MembersInjector.injectCache(instance, provideCacheManagerProvider.get());
            return instance;
        }

        @Override
        public void inject(TicketTypeBenefitsListAdapter ticketTypeBenefitsListAdapter) {
        }

        @Override
        public void inject(AuthV2SetPinCodeFragment authV2SetPinCodeFragment) {
        }

        @Override
        public void inject(CalendarFragmentTwo calendarFragmentTwo) {
        }

        @Override
        public void inject(ChequeDetailsFragment chequeDetailsFragment) {
        }

        @Override
        public void inject(DeleteAccountFragment deleteAccountFragment) {
        }

        @Override
        public void inject(DeleteAccountMessageFragment deleteAccountMessageFragment) {
        }

        @Override
        public void inject(ShowSocialBenefitsFragment showSocialBenefitsFragment) {
        }

        @Override
        public void inject(UnauthFragment unauthFragment) {
        }
    }
}

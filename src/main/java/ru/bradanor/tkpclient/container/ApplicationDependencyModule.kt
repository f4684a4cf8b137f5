/*
 * Supplies every application-wide object the component hands out, each scoped so that it is built
 * at most once per component instance. The chain starts from the Application passed to the
 * constructor. That Application yields one SharedPreferences file, which is wrapped in an
 * IPreferenceRepository. Both PinCodeManager and the IAuthDataManager are built on that same
 * repository. The auth manager and the network error visualizer feed the single ApiFactory, and
 * every repository receives that factory together with the same auth manager. Resource-backed
 * storages, the colour scheme manager and the formatting helpers are built from the same
 * Application context and later combined into the card binder factory.
 */
package ru.bradanor.tkpclient.container

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Inject
import ru.bradanor.tkpclient.client.api.ApiFactory
import ru.bradanor.tkpclient.client.auth.IAuthDataManager
import ru.bradanor.tkpclient.client.auth.PreferencesRepositoryDataManager
import ru.bradanor.tkpclient.client.cache.CacheManager
import ru.bradanor.tkpclient.client.repository.AuthRepository
import ru.bradanor.tkpclient.client.repository.CardsRepository
import ru.bradanor.tkpclient.client.repository.MergeRepository
import ru.bradanor.tkpclient.client.repository.PaymentsRepository
import ru.bradanor.tkpclient.client.repository.PurchaseRepository
import ru.bradanor.tkpclient.client.repository.RoutesRepository
import ru.bradanor.tkpclient.client.repository.TicketsRepository
import ru.bradanor.tkpclient.client.repository.TripsRepository
import ru.bradanor.tkpclient.client.repository.UserRepository
import ru.bradanor.tkpclient.client.tools.INetworkErrorManager
import ru.bradanor.tkpclient.client.tools.TicketTypeDescriptionBuilder
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.preferences.PinCodeManager
import ru.bradanor.tkpclient.preferences.PreferenceRepository
import ru.bradanor.tkpclient.storage.BankAppearanceStorageResourceLoader
import ru.bradanor.tkpclient.storage.BankCardNumberStorageResourceLoader
import ru.bradanor.tkpclient.storage.model.BankAppearanceStorage
import ru.bradanor.tkpclient.storage.model.BankCardNumbersStorage
import ru.bradanor.tkpclient.ui.utils.ColorSchemeManager
import ru.bradanor.tkpclient.ui.utils.NetworkErrorVisualizer
import ru.bradanor.tkpclient.ui.utils.PeriodFormatterHelper
import ru.bradanor.tkpclient.ui.utils.cardbinders.BankCardBinder
import ru.bradanor.tkpclient.ui.utils.cardbinders.CardBinderFactory
import ru.bradanor.tkpclient.ui.utils.cardbinders.ICardBinder
import ru.bradanor.tkpclient.ui.utils.cardbinders.NewCardBinder
import ru.bradanor.tkpclient.ui.utils.cardbinders.TransportCardBinder

/**
 * The module has no no-argument constructor, so Dagger cannot create it. An instance must be given
 * to the generated component builder, or build() throws IllegalStateException.
 */
@Module
class ApplicationDependencyModule constructor(private val context: Application) {

    @TkpClientApplicationScope
    @Provides
    fun provideViewModelProviderFactory(): ViewModelProvider.Factory {
        // AndroidViewModelFactory.getInstance returns one shared factory per process, so the scope
        // here only caches that reference. That factory constructs AndroidViewModel subclasses
        // with the Application and other ViewModels through their no-argument constructor.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(context)
    }

    @TkpClientApplicationScope
    @Provides
    fun getColorSchemeManager(): ColorSchemeManager {
        return ColorSchemeManager()
    }

    @TkpClientApplicationScope
    @Provides
    fun provideSharedPreferences(): SharedPreferences {
        // All preference-based state goes through this one private file named PREFS, including the
        // repository and, through it, the PIN code and auth data managers. Renaming it would leave
        // previously saved values unread.
        return context.getSharedPreferences(
            "PREFS", Context.MODE_PRIVATE)
    }

    /**
     * The single IPreferenceRepository built here is shared by PinCodeManager and the auth data
     * manager, so both read and write the same stored values.
     */
    @TkpClientApplicationScope
    @Provides
    @Inject
    fun providePreferencesRepository(sharedPreferences: SharedPreferences): IPreferenceRepository {
        return PreferenceRepository(sharedPreferences)
    }

    /**
     * Each storage is built by its loader from the application context on the first request and
     * then kept for the life of the component, so the loading work runs only once.
     */
    @TkpClientApplicationScope
    @Provides
    fun provideBankAppearanceStorage(): BankAppearanceStorage {
        return BankAppearanceStorageResourceLoader.load(context)
    }

    @TkpClientApplicationScope
    @Provides
    fun provideBankCardNumberStorage(): BankCardNumbersStorage {
        return BankCardNumberStorageResourceLoader.load(context)
    }

    @TkpClientApplicationScope
    @Provides
    @Inject
    fun providePinCodeManager(preferenceRepository: IPreferenceRepository): PinCodeManager {
        return PinCodeManager(preferenceRepository)
    }

    @TkpClientApplicationScope
    @Provides
    @Inject
    fun provideAuthDataManager(preferenceRepository: IPreferenceRepository): IAuthDataManager {
        return PreferencesRepositoryDataManager(preferenceRepository)
    }

    @TkpClientApplicationScope
    @Provides
    fun provideNetworkErrorVisualizer(): NetworkErrorVisualizer {
        return NetworkErrorVisualizer(context)
    }

    /**
     * Returns the visualizer itself rather than a new object. The INetworkErrorManager given to
     * ApiFactory and any injected NetworkErrorVisualizer are therefore one instance, built with
     * the application context.
     */
    @TkpClientApplicationScope
    @Provides
    @Inject
    fun provideNetworkErrorSubscriber(networkErrorVisualizer: NetworkErrorVisualizer): INetworkErrorManager {
        return networkErrorVisualizer
    }

    @TkpClientApplicationScope
    @Provides
    @Inject
    fun provideApiFactory(
        authDataManager: IAuthDataManager,
        networkErrorManager: INetworkErrorManager
    ): ApiFactory {
        // All repositories share this one ApiFactory. The base URL comes from the system property
        // tkp.baseUrl (read once, when the component first builds it).
        return ApiFactory(System.getProperty("tkp.baseUrl", "https://transit-api.example/api/"), authDataManager, networkErrorManager)
    }

    @TkpClientApplicationScope
    @Provides
    @Inject
    fun provideAuthRepository(apiFactory: ApiFactory, authDataManager: IAuthDataManager): AuthRepository {
        // Each repository below follows this pattern. It receives the single ApiFactory and the
        // same IAuthDataManager that was passed to that factory, so the repositories and the API
        // layer work from one shared auth manager.
        return AuthRepository(apiFactory, authDataManager)
    }

    @TkpClientApplicationScope
    @Provides
    @Inject
    fun provideCardsRepository(apiFactory: ApiFactory, authDataManager: IAuthDataManager): CardsRepository {
        return CardsRepository(apiFactory, authDataManager)
    }

    @TkpClientApplicationScope
    @Provides
    @Inject
    fun provideTripsRepository(apiFactory: ApiFactory, authDataManager: IAuthDataManager): TripsRepository {
        return TripsRepository(apiFactory, authDataManager)
    }

    @TkpClientApplicationScope
    @Provides
    @Inject
    fun providePaymentsRepository(apiFactory: ApiFactory, authDataManager: IAuthDataManager): PaymentsRepository {
        return PaymentsRepository(apiFactory, authDataManager)
    }

    @TkpClientApplicationScope
    @Provides
    @Inject
    fun provideTicketsRepository(apiFactory: ApiFactory, authDataManager: IAuthDataManager): TicketsRepository {
        return TicketsRepository(apiFactory, authDataManager)
    }

    @TkpClientApplicationScope
    @Provides
    @Inject
    fun providePurchaseRepository(apiFactory: ApiFactory, authDataManager: IAuthDataManager): PurchaseRepository {
        return PurchaseRepository(apiFactory, authDataManager)
    }

    @TkpClientApplicationScope
    @Provides
    @Inject
    fun provideRoutesRepository(apiFactory: ApiFactory, authDataManager: IAuthDataManager): RoutesRepository {
        return RoutesRepository(apiFactory, authDataManager)
    }

    @TkpClientApplicationScope
    @Provides
    @Inject
    fun provideCacheManager(): CacheManager {
        // The manager is built from the Application rather than an activity, so the cached
        // instance holds no activity context.
        return CacheManager(context);
    }

    @TkpClientApplicationScope
    @Provides
    @Inject
    fun providePeriodFormatterHelper(): PeriodFormatterHelper {
        return PeriodFormatterHelper(context)
    }

    @TkpClientApplicationScope
    @Provides
    @Inject
    fun provideTicketTypeDescriptionBuilder(periodFormatterHelper: PeriodFormatterHelper): TicketTypeDescriptionBuilder {
        // Reuses the scoped PeriodFormatterHelper, so the description builder formats periods
        // through the same instance that any other consumer receives.
        return TicketTypeDescriptionBuilder(context, periodFormatterHelper)
    }

    @TkpClientApplicationScope
    @Provides
    @Inject
    fun provideCardBinderFactory(
            colorSchemeManager: ColorSchemeManager,
            bankAppearanceStorage: BankAppearanceStorage,
            bankCardNumberStorage: BankCardNumbersStorage,
    ): CardBinderFactory {
        // Passes the binders to the factory in a fixed order: bank, transport, then new. All three
        // share the single ColorSchemeManager, and only the bank binder also receives the two
        // resource-loaded storages.
        return CardBinderFactory(
            arrayOf<ICardBinder>(
                BankCardBinder(colorSchemeManager, bankAppearanceStorage, bankCardNumberStorage),
                TransportCardBinder(colorSchemeManager),
                NewCardBinder(colorSchemeManager),
            )
        )
    }

    @TkpClientApplicationScope
    @Provides
    @Inject
    fun provideUserInfoRepository(apiFactory: ApiFactory, authDataManager: IAuthDataManager): UserRepository {
        // Dagger binds by return type and ignores method names, so this method serves every
        // UserRepository request even though its name differs from the type.
        return UserRepository(apiFactory, authDataManager)
    }

    @TkpClientApplicationScope
    @Provides
    @Inject
    fun provideMergeRepository(apiFactory: ApiFactory, authDataManager: IAuthDataManager): MergeRepository {
        return MergeRepository(apiFactory, authDataManager)
    }
}

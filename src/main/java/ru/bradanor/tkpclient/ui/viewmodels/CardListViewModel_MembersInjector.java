/*
 * Fills nine fields of a CardListViewModel, covering card, trip, payment, ticket, purchase,
 * preference, cache, auth repository and auth data manager dependencies. One Provider per field is
 * stored at construction; injectMembers calls get() on each in turn and passes the result to the
 * matching static setter, which assigns the field directly. The setters share no state and each
 * writes exactly one field, so they can also be called on their own.
 */
package ru.bradanor.tkpclient.ui.viewmodels;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.auth.IAuthDataManager;
import ru.bradanor.tkpclient.client.cache.CacheManager;
import ru.bradanor.tkpclient.client.repository.AuthRepository;
import ru.bradanor.tkpclient.client.repository.CardsRepository;
import ru.bradanor.tkpclient.client.repository.PaymentsRepository;
import ru.bradanor.tkpclient.client.repository.PurchaseRepository;
import ru.bradanor.tkpclient.client.repository.TicketsRepository;
import ru.bradanor.tkpclient.client.repository.TripsRepository;
import ru.bradanor.tkpclient.preferences.IPreferenceRepository;

public final class CardListViewModel_MembersInjector implements MembersInjector<CardListViewModel> {
  /**
   * Provider fields map one to one onto the view model's fields; adding a dependency means a new
   * provider field, a constructor and create() parameter, a line in injectMembers and a setter.
   */
  private final Provider<CardsRepository> cardsRepositoryProvider;

  private final Provider<TripsRepository> tripsRepositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  /**
   * Feeds the field preferencesRepository, not preferenceRepository as in several other classes
   * here.
   */
  private final Provider<IPreferenceRepository> preferencesRepositoryProvider;

  /**
   * Named cacheProvider; its setter injectCache writes the view model's field cache.
   */
  private final Provider<CacheManager> cacheProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<IAuthDataManager> authDataManagerProvider;

  /**
   * Only stores the nine providers; no get() runs until injectMembers, so building the injector
   * creates no dependency.
   */
  public CardListViewModel_MembersInjector(Provider<CardsRepository> cardsRepositoryProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<IPreferenceRepository> preferencesRepositoryProvider,
      Provider<CacheManager> cacheProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.cacheProvider = cacheProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.authDataManagerProvider = authDataManagerProvider;
  }

  /**
   * Forwards the nine providers unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<CardListViewModel> create(
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<IPreferenceRepository> preferencesRepositoryProvider,
      Provider<CacheManager> cacheProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<IAuthDataManager> authDataManagerProvider) {
    return new CardListViewModel_MembersInjector(cardsRepositoryProvider, tripsRepositoryProvider, paymentsRepositoryProvider, ticketsRepositoryProvider, purchaseRepositoryProvider, preferencesRepositoryProvider, cacheProvider, authRepositoryProvider, authDataManagerProvider);
  }

  @Override
  public void injectMembers(CardListViewModel instance) {
    // Nine get() calls per injection, top to bottom; if one throws, the fields before it are
    // already set and the rest keep their old values.
    injectCardsRepository(instance, cardsRepositoryProvider.get());
    injectTripsRepository(instance, tripsRepositoryProvider.get());
    injectPaymentsRepository(instance, paymentsRepositoryProvider.get());
    injectTicketsRepository(instance, ticketsRepositoryProvider.get());
    injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectCache(instance, cacheProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectAuthDataManager(instance, authDataManagerProvider.get());
  }

  public static void injectCardsRepository(CardListViewModel instance,
      CardsRepository cardsRepository) {
    instance.cardsRepository = cardsRepository;
  }

  public static void injectTripsRepository(CardListViewModel instance,
      TripsRepository tripsRepository) {
    instance.tripsRepository = tripsRepository;
  }

  public static void injectPaymentsRepository(CardListViewModel instance,
      PaymentsRepository paymentsRepository) {
    instance.paymentsRepository = paymentsRepository;
  }

  public static void injectTicketsRepository(CardListViewModel instance,
      TicketsRepository ticketsRepository) {
    instance.ticketsRepository = ticketsRepository;
  }

  public static void injectPurchaseRepository(CardListViewModel instance,
      PurchaseRepository purchaseRepository) {
    instance.purchaseRepository = purchaseRepository;
  }

  public static void injectPreferencesRepository(CardListViewModel instance,
      IPreferenceRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  /**
   * Writes the field cache, the view model's CacheManager.
   */
  public static void injectCache(CardListViewModel instance, CacheManager cache) {
    instance.cache = cache;
  }

  public static void injectAuthRepository(CardListViewModel instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  /**
   * Last field set by injectMembers; like the others it is a plain assignment that overwrites any
   * earlier value.
   */
  public static void injectAuthDataManager(CardListViewModel instance,
      IAuthDataManager authDataManager) {
    instance.authDataManager = authDataManager;
  }
}

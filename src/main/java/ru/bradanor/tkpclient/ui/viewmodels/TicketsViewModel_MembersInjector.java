/*
 * Fills four dependencies of a TicketsViewModel under Dagger's MembersInjector contract: the
 * tickets and purchase repositories, preferences and a CacheManager. The constructor and create
 * only keep the four Providers. The work happens in injectMembers, which draws one value from each
 * Provider and hands it to a static per-field setter. Those setters can also be called on their
 * own when a caller already holds an instance.
 */
package ru.bradanor.tkpclient.ui.viewmodels;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.cache.CacheManager;
import ru.bradanor.tkpclient.client.repository.PurchaseRepository;
import ru.bradanor.tkpclient.client.repository.TicketsRepository;
import ru.bradanor.tkpclient.preferences.IPreferenceRepository;

public final class TicketsViewModel_MembersInjector implements MembersInjector<TicketsViewModel> {
  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<IPreferenceRepository> preferenceRepositoryProvider;

  private final Provider<CacheManager> cacheProvider;

  /**
   * All four parameters are Provider types with distinct type arguments, so passing them in the
   * wrong order fails to compile instead of silently swapping values.
   */
  public TicketsViewModel_MembersInjector(Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<IPreferenceRepository> preferenceRepositoryProvider,
      Provider<CacheManager> cacheProvider) {
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<TicketsViewModel> create(
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<IPreferenceRepository> preferenceRepositoryProvider,
      Provider<CacheManager> cacheProvider) {
    return new TicketsViewModel_MembersInjector(ticketsRepositoryProvider, purchaseRepositoryProvider, preferenceRepositoryProvider, cacheProvider);
  }

  @Override
  public void injectMembers(TicketsViewModel instance) {
    // Fields are assigned in the order tickets, purchase, preferences, cache. Every call queries
    // all four providers and replaces each field.
    injectTicketsRepository(instance, ticketsRepositoryProvider.get());
    injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  public static void injectTicketsRepository(TicketsViewModel instance,
      TicketsRepository ticketsRepository) {
    instance.ticketsRepository = ticketsRepository;
  }

  public static void injectPurchaseRepository(TicketsViewModel instance,
      PurchaseRepository purchaseRepository) {
    instance.purchaseRepository = purchaseRepository;
  }

  public static void injectPreferenceRepository(TicketsViewModel instance,
      IPreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  /**
   * This writes straight into the view model's cache field, so that field cannot be private.
   */
  public static void injectCache(TicketsViewModel instance, CacheManager cache) {
    instance.cache = cache;
  }
}

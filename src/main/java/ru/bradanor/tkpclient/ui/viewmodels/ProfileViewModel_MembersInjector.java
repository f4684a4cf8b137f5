/*
 * Gives a ProfileViewModel a TicketsRepository and a CacheManager: both providers are held from
 * construction, and injectMembers takes one value from each per call and assigns them through the
 * two static setters.
 */
package ru.bradanor.tkpclient.ui.viewmodels;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.cache.CacheManager;
import ru.bradanor.tkpclient.client.repository.TicketsRepository;

public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public ProfileViewModel_MembersInjector(Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static MembersInjector<ProfileViewModel> create(
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new ProfileViewModel_MembersInjector(ticketsRepositoryProvider, cacheManagerProvider);
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    // The tickets repository is set first, then the cache manager; if the second get() throws, the
    // first field is already assigned.
    injectTicketsRepository(instance, ticketsRepositoryProvider.get());
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  public static void injectTicketsRepository(ProfileViewModel instance,
      TicketsRepository ticketsRepository) {
    instance.ticketsRepository = ticketsRepository;
  }

  /**
   * Single assignment to the view model's cacheManager field, also usable on its own.
   */
  public static void injectCacheManager(ProfileViewModel instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}

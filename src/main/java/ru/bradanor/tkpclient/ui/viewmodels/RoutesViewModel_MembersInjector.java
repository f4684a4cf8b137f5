/*
 * Fills a RoutesViewModel's three dependencies, a RoutesRepository, a CacheManager and an
 * IPreferenceRepository, through Dagger's MembersInjector contract. The constructor and create
 * both just store the three Providers. injectMembers later pulls one value from each and routes it
 * through a per-field static setter that assigns the view model's field.
 */
package ru.bradanor.tkpclient.ui.viewmodels;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.cache.CacheManager;
import ru.bradanor.tkpclient.client.repository.RoutesRepository;
import ru.bradanor.tkpclient.preferences.IPreferenceRepository;

public final class RoutesViewModel_MembersInjector implements MembersInjector<RoutesViewModel> {
  private final Provider<RoutesRepository> routesRepositoryProvider;

  private final Provider<CacheManager> cacheProvider;

  private final Provider<IPreferenceRepository> preferenceRepositoryProvider;

  public RoutesViewModel_MembersInjector(Provider<RoutesRepository> routesRepositoryProvider,
      Provider<CacheManager> cacheProvider,
      Provider<IPreferenceRepository> preferenceRepositoryProvider) {
    this.routesRepositoryProvider = routesRepositoryProvider;
    this.cacheProvider = cacheProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  public static MembersInjector<RoutesViewModel> create(
      Provider<RoutesRepository> routesRepositoryProvider, Provider<CacheManager> cacheProvider,
      Provider<IPreferenceRepository> preferenceRepositoryProvider) {
    return new RoutesViewModel_MembersInjector(routesRepositoryProvider, cacheProvider, preferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(RoutesViewModel instance) {
    // Fields are assigned in the order routes repository, cache, preferences. All three providers
    // are consulted on every call, so a second injection overwrites every field.
    injectRoutesRepository(instance, routesRepositoryProvider.get());
    injectCache(instance, cacheProvider.get());
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
  }

  public static void injectRoutesRepository(RoutesViewModel instance,
      RoutesRepository routesRepository) {
    instance.routesRepository = routesRepository;
  }

  /**
   * This static setter lets a caller inject just the cache and leave the other two fields
   * untouched.
   */
  public static void injectCache(RoutesViewModel instance, CacheManager cache) {
    instance.cache = cache;
  }

  public static void injectPreferenceRepository(RoutesViewModel instance,
      IPreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }
}

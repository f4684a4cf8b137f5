/*
 * Injects the preference repository and cache manager into a MergeAccountsSuccessFragment. Two
 * Providers are kept in final fields. injectMembers calls get() on the preference provider, then
 * on the cache provider, and each result goes through a static setter that writes the field.
 */
package ru.bradanor.tkpclient.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.cache.CacheManager;
import ru.bradanor.tkpclient.preferences.IPreferenceRepository;

public final class MergeAccountsSuccessFragment_MembersInjector implements MembersInjector<MergeAccountsSuccessFragment> {
  /**
   * Held unresolved until injection, so creating the injector does not build a repository.
   */
  private final Provider<IPreferenceRepository> preferenceRepositoryProvider;

  private final Provider<CacheManager> cacheProvider;

  public MergeAccountsSuccessFragment_MembersInjector(
      Provider<IPreferenceRepository> preferenceRepositoryProvider, 
      Provider<CacheManager> cacheProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<MergeAccountsSuccessFragment> create(
      Provider<IPreferenceRepository> preferenceRepositoryProvider, 
      Provider<CacheManager> cacheProvider) {    return new MergeAccountsSuccessFragment_MembersInjector(preferenceRepositoryProvider, cacheProvider);
  }

  @Override
  public void injectMembers(MergeAccountsSuccessFragment instance) {
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    // Reached only after the preference repository is set; an exception there leaves cache
    // untouched.
    injectCache(instance, cacheProvider.get());
  }

  public static void injectPreferenceRepository(MergeAccountsSuccessFragment instance, IPreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  public static void injectCache(MergeAccountsSuccessFragment instance, CacheManager cache) {
    instance.cache = cache;
  }
}

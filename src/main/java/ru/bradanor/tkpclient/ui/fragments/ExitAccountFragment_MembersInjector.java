/*
 * Sets the preference repository and cache fields of an ExitAccountFragment from two Providers
 * captured at construction. injectMembers reads the preference repository first and the cache
 * second, passing each to a static setter that assigns the field directly.
 */
package ru.bradanor.tkpclient.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.cache.CacheManager;
import ru.bradanor.tkpclient.preferences.IPreferenceRepository;

public final class ExitAccountFragment_MembersInjector implements MembersInjector<ExitAccountFragment> {
  private final Provider<IPreferenceRepository> preferenceRepositoryProvider;

  private final Provider<CacheManager> cacheProvider;

  public ExitAccountFragment_MembersInjector(
      Provider<IPreferenceRepository> preferenceRepositoryProvider, 
      Provider<CacheManager> cacheProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<ExitAccountFragment> create(
      Provider<IPreferenceRepository> preferenceRepositoryProvider, 
      Provider<CacheManager> cacheProvider) {    return new ExitAccountFragment_MembersInjector(preferenceRepositoryProvider, cacheProvider);
  }

  @Override
  public void injectMembers(ExitAccountFragment instance) {
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    // Runs only after the preference repository is stored; if that provider throws, the cache
    // field is left as it was.
    injectCache(instance, cacheProvider.get());
  }

  public static void injectPreferenceRepository(ExitAccountFragment instance, IPreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  /**
   * Can be used on its own to swap in a CacheManager without building an injector.
   */
  public static void injectCache(ExitAccountFragment instance, CacheManager cache) {
    instance.cache = cache;
  }
}

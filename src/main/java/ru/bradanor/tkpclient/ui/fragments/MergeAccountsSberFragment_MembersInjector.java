/*
 * Wires the preference repository and cache manager into a MergeAccountsSberFragment. The
 * constructor or the create factory keeps two Providers; injectMembers asks each for a value,
 * preferences first, and passes it to a public static setter that assigns the fragment field.
 */
package ru.bradanor.tkpclient.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.cache.CacheManager;
import ru.bradanor.tkpclient.preferences.IPreferenceRepository;

public final class MergeAccountsSberFragment_MembersInjector implements MembersInjector<MergeAccountsSberFragment> {
  private final Provider<IPreferenceRepository> preferenceRepositoryProvider;

  private final Provider<CacheManager> cacheProvider;

  public MergeAccountsSberFragment_MembersInjector(
      Provider<IPreferenceRepository> preferenceRepositoryProvider, 
      Provider<CacheManager> cacheProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<MergeAccountsSberFragment> create(
      Provider<IPreferenceRepository> preferenceRepositoryProvider, 
      Provider<CacheManager> cacheProvider) {    return new MergeAccountsSberFragment_MembersInjector(preferenceRepositoryProvider, cacheProvider);
  }

  /**
   * Can be called again on the same fragment; each call replaces both fields with new get()
   * results.
   */
  @Override
  public void injectMembers(MergeAccountsSberFragment instance) {
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  public static void injectPreferenceRepository(MergeAccountsSberFragment instance, IPreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  public static void injectCache(MergeAccountsSberFragment instance, CacheManager cache) {
    // A direct field write, so the fragment's cache field must be reachable from this package.
    instance.cache = cache;
  }
}

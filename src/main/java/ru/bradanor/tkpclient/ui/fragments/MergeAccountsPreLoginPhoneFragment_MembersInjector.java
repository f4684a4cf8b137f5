/*
 * Fills the preference repository and cache manager fields of a
 * MergeAccountsPreLoginPhoneFragment. Two Providers are captured once; injectMembers takes one
 * value from each, preferences before cache, and writes them through static setters that other
 * code may also call directly.
 */
package ru.bradanor.tkpclient.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.cache.CacheManager;
import ru.bradanor.tkpclient.preferences.IPreferenceRepository;

public final class MergeAccountsPreLoginPhoneFragment_MembersInjector implements MembersInjector<MergeAccountsPreLoginPhoneFragment> {
  private final Provider<IPreferenceRepository> preferenceRepositoryProvider;

  private final Provider<CacheManager> cacheProvider;

  public MergeAccountsPreLoginPhoneFragment_MembersInjector(
      Provider<IPreferenceRepository> preferenceRepositoryProvider, 
      Provider<CacheManager> cacheProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<MergeAccountsPreLoginPhoneFragment> create(
      Provider<IPreferenceRepository> preferenceRepositoryProvider, 
      Provider<CacheManager> cacheProvider) {    return new MergeAccountsPreLoginPhoneFragment_MembersInjector(preferenceRepositoryProvider, cacheProvider);
  }

  @Override
  public void injectMembers(MergeAccountsPreLoginPhoneFragment instance) {
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    // If the preference provider above throws, this line is never reached and the cache field
    // keeps its prior value.
    injectCache(instance, cacheProvider.get());
  }

  public static void injectPreferenceRepository(MergeAccountsPreLoginPhoneFragment instance, IPreferenceRepository preferenceRepository) {
    // Overwrites any earlier value without comparison, so calling it twice keeps only the last
    // repository.
    instance.preferenceRepository = preferenceRepository;
  }

  public static void injectCache(MergeAccountsPreLoginPhoneFragment instance, CacheManager cache) {
    instance.cache = cache;
  }
}

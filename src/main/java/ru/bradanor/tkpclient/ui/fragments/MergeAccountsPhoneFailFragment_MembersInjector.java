/*
 * Supplies a MergeAccountsPhoneFailFragment with its preference repository, auth data manager and
 * cache manager. The constructor or the create factory stores three Providers. injectMembers calls
 * get() on each in turn and passes the result to a matching static setter, which assigns the
 * fragment's field. Nothing is cached here, so each injection asks the providers again.
 */
package ru.bradanor.tkpclient.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.auth.IAuthDataManager;
import ru.bradanor.tkpclient.client.cache.CacheManager;
import ru.bradanor.tkpclient.preferences.IPreferenceRepository;

public final class MergeAccountsPhoneFailFragment_MembersInjector implements MembersInjector<MergeAccountsPhoneFailFragment> {
  private final Provider<IPreferenceRepository> preferenceRepositoryProvider;

  private final Provider<IAuthDataManager> authDataManagerProvider;

  private final Provider<CacheManager> cacheProvider;

  public MergeAccountsPhoneFailFragment_MembersInjector(
      Provider<IPreferenceRepository> preferenceRepositoryProvider, 
      Provider<IAuthDataManager> authDataManagerProvider, 
      Provider<CacheManager> cacheProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.authDataManagerProvider = authDataManagerProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<MergeAccountsPhoneFailFragment> create(
      Provider<IPreferenceRepository> preferenceRepositoryProvider, 
      Provider<IAuthDataManager> authDataManagerProvider, 
      Provider<CacheManager> cacheProvider) {    return new MergeAccountsPhoneFailFragment_MembersInjector(preferenceRepositoryProvider, authDataManagerProvider, cacheProvider);
  }

  @Override
  public void injectMembers(MergeAccountsPhoneFailFragment instance) {
    // The order is preferences, auth, then cache; a failure in a later get() leaves the earlier
    // fields already written on the fragment.
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    injectAuthDataManager(instance, authDataManagerProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  public static void injectPreferenceRepository(MergeAccountsPhoneFailFragment instance, IPreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  public static void injectAuthDataManager(MergeAccountsPhoneFailFragment instance, IAuthDataManager authDataManager) {
    instance.authDataManager = authDataManager;
  }

  public static void injectCache(MergeAccountsPhoneFailFragment instance, CacheManager cache) {
    // A direct assignment with no checks, so a null CacheManager is stored as is.
    instance.cache = cache;
  }
}

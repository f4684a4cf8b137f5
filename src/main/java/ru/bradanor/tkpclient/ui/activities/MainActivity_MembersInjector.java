/*
 * Fills five dependency fields of a MainActivity from Dagger providers. The constructor or create
 * stores one Provider per field, and injectMembers then asks each provider for a value and hands
 * it to the matching static setter. Each setter writes the activity field directly, so those
 * fields must be visible from this package. The static setters can also be called alone to set one
 * field by hand.
 */
package ru.bradanor.tkpclient.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.auth.IAuthDataManager;
import ru.bradanor.tkpclient.client.cache.CacheManager;
import ru.bradanor.tkpclient.preferences.IPreferenceRepository;
import ru.bradanor.tkpclient.preferences.PinCodeManager;
import ru.bradanor.tkpclient.ui.utils.NetworkErrorVisualizer;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<NetworkErrorVisualizer> networkErrorVisualizerProvider;

  private final Provider<IAuthDataManager> authDataManagerProvider;

  private final Provider<CacheManager> cacheProvider;

  private final Provider<PinCodeManager> pinCodeManagerProvider;

  private final Provider<IPreferenceRepository> preferenceRepositoryProvider;

  /**
   * Stores the providers as given, without calling them or checking for null; a null provider only
   * fails, with a NullPointerException, when injectMembers reaches it.
   */
  public MainActivity_MembersInjector(
      Provider<NetworkErrorVisualizer> networkErrorVisualizerProvider,
      Provider<IAuthDataManager> authDataManagerProvider,
      Provider<CacheManager> cacheProvider,
      Provider<PinCodeManager> pinCodeManagerProvider,
      Provider<IPreferenceRepository> preferenceRepositoryProvider) {
    this.networkErrorVisualizerProvider = networkErrorVisualizerProvider;
    this.authDataManagerProvider = authDataManagerProvider;
    this.cacheProvider = cacheProvider;
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  /**
   * Builds the same injector as the constructor; the return type is the MembersInjector interface.
   */
  public static MembersInjector<MainActivity> create(
      Provider<NetworkErrorVisualizer> networkErrorVisualizerProvider,
      Provider<IAuthDataManager> authDataManagerProvider,
      Provider<CacheManager> cacheProvider,
      Provider<PinCodeManager> pinCodeManagerProvider,
      Provider<IPreferenceRepository> preferenceRepositoryProvider) {
    return new MainActivity_MembersInjector(
        networkErrorVisualizerProvider,
        authDataManagerProvider,
        cacheProvider,
        pinCodeManagerProvider,
        preferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get() runs just before its field is written, in this order. If one throws, the fields
    // before it are already set and the later ones stay untouched. Called again, this overwrites
    // all five fields with whatever the providers return at that moment. A null instance throws
    // NullPointerException after the first get() has already run.
    injectNetworkErrorVisualizer(instance, networkErrorVisualizerProvider.get());
    injectAuthDataManager(instance, authDataManagerProvider.get());
    injectCache(instance, cacheProvider.get());
    injectPinCodeManager(instance, pinCodeManagerProvider.get());
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
  }

  public static void injectNetworkErrorVisualizer(
      MainActivity instance, NetworkErrorVisualizer networkErrorVisualizer) {
    instance.networkErrorVisualizer = networkErrorVisualizer;
  }

  public static void injectAuthDataManager(
      MainActivity instance, IAuthDataManager authDataManager) {
    instance.authDataManager = authDataManager;
  }

  public static void injectCache(MainActivity instance, CacheManager cache) {
    instance.cache = cache;
  }

  public static void injectPinCodeManager(MainActivity instance, PinCodeManager pinCodeManager) {
    instance.pinCodeManager = pinCodeManager;
  }

  public static void injectPreferenceRepository(
      MainActivity instance, IPreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }
}

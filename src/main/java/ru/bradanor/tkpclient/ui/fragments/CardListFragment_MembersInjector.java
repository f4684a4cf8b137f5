/*
 * Fills the four dependency fields of a CardListFragment from four Providers held by one injector
 * object. The constructor or the static create factory captures the providers; injectMembers then
 * pulls one value from each, in a fixed order, and hands it to a static per-field setter that
 * writes straight into the fragment. The setters are public and static, so a caller can also set a
 * single field without any provider. The fields they write can't be private, since this class
 * assigns them from the same package.
 */
package ru.bradanor.tkpclient.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.auth.IAuthDataManager;
import ru.bradanor.tkpclient.preferences.IPreferenceRepository;
import ru.bradanor.tkpclient.ui.utils.ColorSchemeManager;
import ru.bradanor.tkpclient.ui.utils.NetworkErrorVisualizer;

public final class CardListFragment_MembersInjector implements MembersInjector<CardListFragment> {
  /**
   * Each provider field is final and set once in the constructor; the injector holds no other
   * state, so one instance can inject any number of fragments.
   */
  private final Provider<NetworkErrorVisualizer> networkErrorVisualizerProvider;

  private final Provider<IPreferenceRepository> preferenceRepositoryProvider;

  private final Provider<ColorSchemeManager> colorSchemeManagerProvider;

  private final Provider<IAuthDataManager> authDataManagerProvider;

  public CardListFragment_MembersInjector(
      Provider<NetworkErrorVisualizer> networkErrorVisualizerProvider, 
      Provider<IPreferenceRepository> preferenceRepositoryProvider, 
      Provider<ColorSchemeManager> colorSchemeManagerProvider, 
      Provider<IAuthDataManager> authDataManagerProvider) {
    this.networkErrorVisualizerProvider = networkErrorVisualizerProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.colorSchemeManagerProvider = colorSchemeManagerProvider;
    this.authDataManagerProvider = authDataManagerProvider;
  }

  public static MembersInjector<CardListFragment> create(
      Provider<NetworkErrorVisualizer> networkErrorVisualizerProvider, 
      Provider<IPreferenceRepository> preferenceRepositoryProvider, 
      Provider<ColorSchemeManager> colorSchemeManagerProvider, 
      Provider<IAuthDataManager> authDataManagerProvider) {    return new CardListFragment_MembersInjector(networkErrorVisualizerProvider, preferenceRepositoryProvider, colorSchemeManagerProvider, authDataManagerProvider);
  }

  @Override
  public void injectMembers(CardListFragment instance) {
    // The order is network visualizer, preferences, color scheme, then auth; if one get() throws,
    // the fields before it are already set and the ones after keep their old values.
    injectNetworkErrorVisualizer(instance, networkErrorVisualizerProvider.get());
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    injectColorSchemeManager(instance, colorSchemeManagerProvider.get());
    injectAuthDataManager(instance, authDataManagerProvider.get());
  }

  public static void injectNetworkErrorVisualizer(CardListFragment instance, NetworkErrorVisualizer networkErrorVisualizer) {
    instance.networkErrorVisualizer = networkErrorVisualizer;
  }

  public static void injectPreferenceRepository(CardListFragment instance, IPreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  public static void injectColorSchemeManager(CardListFragment instance, ColorSchemeManager colorSchemeManager) {
    instance.colorSchemeManager = colorSchemeManager;
  }

  public static void injectAuthDataManager(CardListFragment instance, IAuthDataManager authDataManager) {
    instance.authDataManager = authDataManager;
  }
}

/*
 * Fills the ColorSchemeManager and CardBinderFactory fields of a CardPagerAdapter from two
 * providers. injectMembers calls each provider once and passes the value to a static setter, which
 * writes the field directly.
 */
package ru.bradanor.tkpclient.ui.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.ui.utils.ColorSchemeManager;
import ru.bradanor.tkpclient.ui.utils.cardbinders.CardBinderFactory;

public final class CardPagerAdapter_MembersInjector implements MembersInjector<CardPagerAdapter> {
  private final Provider<ColorSchemeManager> colorSchemeManagerProvider;

  private final Provider<CardBinderFactory> cardBinderFactoryProvider;

  public CardPagerAdapter_MembersInjector(
      Provider<ColorSchemeManager> colorSchemeManagerProvider,
      Provider<CardBinderFactory> cardBinderFactoryProvider) {
    this.colorSchemeManagerProvider = colorSchemeManagerProvider;
    this.cardBinderFactoryProvider = cardBinderFactoryProvider;
  }

  public static MembersInjector<CardPagerAdapter> create(
      Provider<ColorSchemeManager> colorSchemeManagerProvider,
      Provider<CardBinderFactory> cardBinderFactoryProvider) {
    return new CardPagerAdapter_MembersInjector(colorSchemeManagerProvider, cardBinderFactoryProvider);
  }

  @Override
  public void injectMembers(CardPagerAdapter instance) {
    // The colour scheme is set before the binder factory. If the second get() throws, the adapter
    // keeps the new colour scheme manager but gets no new factory.
    injectColorSchemeManager(instance, colorSchemeManagerProvider.get());
    injectCardBinderFactory(instance, cardBinderFactoryProvider.get());
  }

  /**
   * Usable on its own; a null argument is stored as is.
   */
  public static void injectColorSchemeManager(
      CardPagerAdapter instance, ColorSchemeManager colorSchemeManager) {
    instance.colorSchemeManager = colorSchemeManager;
  }

  public static void injectCardBinderFactory(
      CardPagerAdapter instance, CardBinderFactory cardBinderFactory) {
    instance.cardBinderFactory = cardBinderFactory;
  }
}

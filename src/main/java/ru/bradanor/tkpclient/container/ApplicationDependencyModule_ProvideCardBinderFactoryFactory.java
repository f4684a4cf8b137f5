/*
 * Builds a CardBinderFactory from three inputs: a ColorSchemeManager, a BankAppearanceStorage and
 * a BankCardNumbersStorage. On each get(), the factory pulls one value from each provider and
 * passes them to the module's provideCardBinderFactory through the static helper, which rejects a
 * null result. The class holds only the module and the three providers, so it adds no caching;
 * reuse depends on those providers and the module.
 */
package ru.bradanor.tkpclient.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradanor.tkpclient.storage.model.BankAppearanceStorage;
import ru.bradanor.tkpclient.storage.model.BankCardNumbersStorage;
import ru.bradanor.tkpclient.ui.utils.ColorSchemeManager;
import ru.bradanor.tkpclient.ui.utils.cardbinders.CardBinderFactory;

public final class ApplicationDependencyModule_ProvideCardBinderFactoryFactory implements Factory<CardBinderFactory> {
  private final ApplicationDependencyModule module;

  /**
   * Queried on every get(), so it must be able to yield a value whenever a card binder factory is
   * requested.
   */
  private final Provider<ColorSchemeManager> colorSchemeManagerProvider;

  private final Provider<BankAppearanceStorage> bankAppearanceStorageProvider;

  /**
   * Feeds the method's bankCardNumbersStorage parameter.
   */
  private final Provider<BankCardNumbersStorage> bankCardNumberStorageProvider;

  public ApplicationDependencyModule_ProvideCardBinderFactoryFactory(
      ApplicationDependencyModule module,
      Provider<ColorSchemeManager> colorSchemeManagerProvider,
      Provider<BankAppearanceStorage> bankAppearanceStorageProvider,
      Provider<BankCardNumbersStorage> bankCardNumberStorageProvider) {
    this.module = module;
    this.colorSchemeManagerProvider = colorSchemeManagerProvider;
    this.bankAppearanceStorageProvider = bankAppearanceStorageProvider;
    this.bankCardNumberStorageProvider = bankCardNumberStorageProvider;
  }

  @Override
  public CardBinderFactory get() {
    // Java evaluates arguments left to right, so the providers are asked in order: color scheme,
    // bank appearance, then card numbers. If one throws, the later ones and the module are not
    // called.
    return provideCardBinderFactory(module, colorSchemeManagerProvider.get(), bankAppearanceStorageProvider.get(), bankCardNumberStorageProvider.get());
  }

  public static ApplicationDependencyModule_ProvideCardBinderFactoryFactory create(
      ApplicationDependencyModule module,
      Provider<ColorSchemeManager> colorSchemeManagerProvider,
      Provider<BankAppearanceStorage> bankAppearanceStorageProvider,
      Provider<BankCardNumbersStorage> bankCardNumberStorageProvider) {
    return new ApplicationDependencyModule_ProvideCardBinderFactoryFactory(module, colorSchemeManagerProvider, bankAppearanceStorageProvider, bankCardNumberStorageProvider);
  }

  /**
   * Callers that already hold the three instances can call this form directly and skip the
   * providers.
   */
  public static CardBinderFactory provideCardBinderFactory(ApplicationDependencyModule module,
      ColorSchemeManager colorSchemeManager, BankAppearanceStorage bankAppearanceStorage,
      BankCardNumbersStorage bankCardNumbersStorage) {
    return Preconditions.checkNotNullFromProvides(module.provideCardBinderFactory(colorSchemeManager, bankAppearanceStorage, bankCardNumbersStorage));
  }
}

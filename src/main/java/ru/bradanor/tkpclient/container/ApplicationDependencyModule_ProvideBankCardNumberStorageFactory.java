/*
 * Supplies a BankCardNumbersStorage by calling the module's provideBankCardNumberStorage method,
 * whose name uses the singular "Number". Nothing is cached here, so each get() reaches the module
 * once more, and any sharing of one storage object is up to the module.
 */
package ru.bradanor.tkpclient.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.bradanor.tkpclient.storage.model.BankCardNumbersStorage;

public final class ApplicationDependencyModule_ProvideBankCardNumberStorageFactory implements Factory<BankCardNumbersStorage> {
  private final ApplicationDependencyModule module;

  public ApplicationDependencyModule_ProvideBankCardNumberStorageFactory(
      ApplicationDependencyModule module) {
    this.module = module;
  }

  @Override
  public BankCardNumbersStorage get() {
    return provideBankCardNumberStorage(module);
  }

  public static ApplicationDependencyModule_ProvideBankCardNumberStorageFactory create(
      ApplicationDependencyModule module) {
    return new ApplicationDependencyModule_ProvideBankCardNumberStorageFactory(module);
  }

  public static BankCardNumbersStorage provideBankCardNumberStorage(
      ApplicationDependencyModule module) {
    // Preconditions turns a null from the module into a NullPointerException at injection time
    // instead of a later failure in the consumer.
    return Preconditions.checkNotNullFromProvides(module.provideBankCardNumberStorage());
  }
}

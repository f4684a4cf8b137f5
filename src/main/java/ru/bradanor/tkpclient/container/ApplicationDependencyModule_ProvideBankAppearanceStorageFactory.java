/*
 * Supplies a BankAppearanceStorage by delegating to the module's provideBankAppearanceStorage
 * method. The class keeps no instance of its own, so every get() call asks the module again, and
 * the module alone decides whether the same storage is reused.
 */
package ru.bradanor.tkpclient.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.bradanor.tkpclient.storage.model.BankAppearanceStorage;

public final class ApplicationDependencyModule_ProvideBankAppearanceStorageFactory implements Factory<BankAppearanceStorage> {
  private final ApplicationDependencyModule module;

  public ApplicationDependencyModule_ProvideBankAppearanceStorageFactory(
      ApplicationDependencyModule module) {
    this.module = module;
  }

  @Override
  public BankAppearanceStorage get() {
    return provideBankAppearanceStorage(module);
  }

  public static ApplicationDependencyModule_ProvideBankAppearanceStorageFactory create(
      ApplicationDependencyModule module) {
    return new ApplicationDependencyModule_ProvideBankAppearanceStorageFactory(module);
  }

  public static BankAppearanceStorage provideBankAppearanceStorage(
      ApplicationDependencyModule module) {
    // A null from the module becomes a NullPointerException here, so no consumer receives a
    // missing storage.
    return Preconditions.checkNotNullFromProvides(module.provideBankAppearanceStorage());
  }
}

/*
 * Gives the graph the ViewModelProvider.Factory returned by ApplicationDependencyModule's
 * no-argument provideViewModelProviderFactory. The factory holds only the module, so get() needs
 * no other providers and calls the module again on each request.
 */
package ru.bradanor.tkpclient.container;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationDependencyModule_ProvideViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ApplicationDependencyModule module;

  public ApplicationDependencyModule_ProvideViewModelProviderFactoryFactory(
      ApplicationDependencyModule module) {
    this.module = module;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelProviderFactory(module);
  }

  public static ApplicationDependencyModule_ProvideViewModelProviderFactoryFactory create(
      ApplicationDependencyModule module) {
    return new ApplicationDependencyModule_ProvideViewModelProviderFactoryFactory(module);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      ApplicationDependencyModule instance) {
    // A null from the module becomes a NullPointerException here, so callers of get() never
    // receive a null factory.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory());
  }
}

package ru.bradanor.tkpclient.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.bradanor.tkpclient.ui.utils.ColorSchemeManager;

public final class ApplicationDependencyModule_GetColorSchemeManagerFactory implements Factory<ColorSchemeManager> {
  private final ApplicationDependencyModule module;

  public ApplicationDependencyModule_GetColorSchemeManagerFactory(
      ApplicationDependencyModule module) {
    this.module = module;
  }

  @Override
  public ColorSchemeManager get() {
    return getColorSchemeManager(module);
  }

  public static ApplicationDependencyModule_GetColorSchemeManagerFactory create(
      ApplicationDependencyModule module) {
    return new ApplicationDependencyModule_GetColorSchemeManagerFactory(module);
  }

  public static ColorSchemeManager getColorSchemeManager(ApplicationDependencyModule module) {
    return Preconditions.checkNotNullFromProvides(module.getColorSchemeManager());
  }
}

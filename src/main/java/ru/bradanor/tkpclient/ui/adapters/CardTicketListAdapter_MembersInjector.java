/*
 * Sets the PeriodFormatterHelper and IAuthDataManager fields of a CardTicketListAdapter. The
 * providers are kept from construction. injectMembers takes one value from each, formatter helper
 * first, and passes it to a static setter that assigns the adapter field directly.
 */
package ru.bradanor.tkpclient.ui.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.auth.IAuthDataManager;
import ru.bradanor.tkpclient.ui.utils.PeriodFormatterHelper;

public final class CardTicketListAdapter_MembersInjector implements MembersInjector<CardTicketListAdapter> {
  private final Provider<PeriodFormatterHelper> periodFormatterHelperProvider;

  private final Provider<IAuthDataManager> authDataManagerProvider;

  /**
   * Providers are stored unchecked; a null one fails with NullPointerException only when
   * injectMembers calls its get().
   */
  public CardTicketListAdapter_MembersInjector(
      Provider<PeriodFormatterHelper> periodFormatterHelperProvider,
      Provider<IAuthDataManager> authDataManagerProvider) {
    this.periodFormatterHelperProvider = periodFormatterHelperProvider;
    this.authDataManagerProvider = authDataManagerProvider;
  }

  public static MembersInjector<CardTicketListAdapter> create(
      Provider<PeriodFormatterHelper> periodFormatterHelperProvider,
      Provider<IAuthDataManager> authDataManagerProvider) {
    return new CardTicketListAdapter_MembersInjector(periodFormatterHelperProvider, authDataManagerProvider);
  }

  @Override
  public void injectMembers(CardTicketListAdapter instance) {
    injectPeriodFormatterHelper(instance, periodFormatterHelperProvider.get());
    // Runs only if the formatter provider returned without throwing, so a failure there leaves the
    // auth manager field as it was.
    injectAuthDataManager(instance, authDataManagerProvider.get());
  }

  public static void injectPeriodFormatterHelper(
      CardTicketListAdapter instance, PeriodFormatterHelper periodFormatterHelper) {
    instance.periodFormatterHelper = periodFormatterHelper;
  }

  public static void injectAuthDataManager(
      CardTicketListAdapter instance, IAuthDataManager authDataManager) {
    instance.authDataManager = authDataManager;
  }
}

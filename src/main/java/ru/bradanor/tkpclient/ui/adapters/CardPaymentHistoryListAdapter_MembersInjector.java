/*
 * Supplies the one PeriodFormatterHelper field of a CardPaymentHistoryListAdapter: injectMembers
 * takes a value from the stored provider and writes it straight into the adapter field.
 */
package ru.bradanor.tkpclient.ui.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.ui.utils.PeriodFormatterHelper;

public final class CardPaymentHistoryListAdapter_MembersInjector implements MembersInjector<CardPaymentHistoryListAdapter> {
  private final Provider<PeriodFormatterHelper> periodFormatterHelperProvider;

  public CardPaymentHistoryListAdapter_MembersInjector(
      Provider<PeriodFormatterHelper> periodFormatterHelperProvider) {
    this.periodFormatterHelperProvider = periodFormatterHelperProvider;
  }

  public static MembersInjector<CardPaymentHistoryListAdapter> create(
      Provider<PeriodFormatterHelper> periodFormatterHelperProvider) {
    return new CardPaymentHistoryListAdapter_MembersInjector(periodFormatterHelperProvider);
  }

  @Override
  public void injectMembers(CardPaymentHistoryListAdapter instance) {
    // Each call fetches a value anew from the provider and replaces whatever helper the adapter
    // held before. A null instance throws NullPointerException after get() has run.
    injectPeriodFormatterHelper(instance, periodFormatterHelperProvider.get());
  }

  public static void injectPeriodFormatterHelper(
      CardPaymentHistoryListAdapter instance, PeriodFormatterHelper periodFormatterHelper) {
    instance.periodFormatterHelper = periodFormatterHelper;
  }
}

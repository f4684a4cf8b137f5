/*
 * Turns an Android layout resource id plus an inflated root view into the matching ViewDataBinding
 * object, and answers the reverse and side lookups that the androidx data binding framework asks a
 * mapper for. getDataBinder converts the R.layout id into a dense local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, switches on that index, and compares the root view's tag string to
 * pick the concrete binding class. Three layouts have a separate layout-v28 variant, so for them
 * the tag decides between two classes. getLayoutId maps a tag string back to its R.layout id
 * through InnerLayoutIdLookup, and convertBrIdToString maps a binding variable id to its name
 * through InnerBrLookup. Every table is static, filled once by a static initializer when its class
 * loads, and only read after that.
 */
package ru.bradanor.tkpclient;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.bradanor.tkpclient.databinding.CalendarDayBindingImpl;
import ru.bradanor.tkpclient.databinding.CalendarDayBindingV28Impl;
import ru.bradanor.tkpclient.databinding.CalendarHeaderBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentAddCardBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentAddTransportCardActivateByCvcBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentAddTransportCardBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentAuthV2AuthorizeBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentAuthV2AuthorizeRestoreConfirmBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentAuthV2AuthorizeRestoreSetPasswordBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentAuthV2InputPhoneNumberBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentAuthV2InputSmsCodeBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentAuthV2InputSmsCodeRegisterBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentAuthV2LoginPhoneBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentAuthV2LoginSberBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentAuthV2RegisterBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentAuthV2RegisterConfirmBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentBuyTicketBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentCalendarTwoBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentCalendarTwoBindingV28Impl;
import ru.bradanor.tkpclient.databinding.FragmentCardListV2BindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentChangePasswordBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentChequeDetailsBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentDeleteAccountBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentExitAccountBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentForgotPasswordBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentLogoutBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentMergeAccounts1BindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentMergeAccounts2BindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentMergeAccounts3BindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentMergeAccounts4BindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentMergeAccounts5BindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentMergeAccounts6BindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentMergeAccounts7BindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentNoAuthBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentNoConectionBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentNoConectionBindingV28Impl;
import ru.bradanor.tkpclient.databinding.FragmentNoRefillBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentProfileBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentRefillTransportCardBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentResetPasswordBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentResultDeleteBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentResultInactiveBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentResultUnauthBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentShowCardBenefitsBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentTicketsV2BindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentTripDetailsBindingImpl;
import ru.bradanor.tkpclient.databinding.FragmentVpnErrorBindingImpl;

/**
 * Lookups that receive an id or tag this mapper does not know return null or 0 instead of
 * throwing. Exceptions come only from a known layout whose root view has a missing or unexpected
 * tag, so an inflation that reaches this class with the wrong view fails at once instead of
 * binding the wrong fields.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indices run from 1 to 44 without gaps, and none of them is 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as "not one of
   * ours". Adding a layout takes four matching edits: a new constant here, a put in the static
   * block below, a case in the switch of getDataBinder, and one tag entry per resource-folder
   * variant in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_CALENDARDAY = 1;

  private static final int LAYOUT_CALENDARHEADER = 2;

  private static final int LAYOUT_FRAGMENTADDCARD = 3;

  private static final int LAYOUT_FRAGMENTADDTRANSPORTCARD = 4;

  private static final int LAYOUT_FRAGMENTADDTRANSPORTCARDACTIVATEBYCVC = 5;

  private static final int LAYOUT_FRAGMENTAUTHV2AUTHORIZE = 6;

  private static final int LAYOUT_FRAGMENTAUTHV2AUTHORIZERESTORECONFIRM = 7;

  private static final int LAYOUT_FRAGMENTAUTHV2AUTHORIZERESTORESETPASSWORD = 8;

  private static final int LAYOUT_FRAGMENTAUTHV2INPUTPHONENUMBER = 9;

  private static final int LAYOUT_FRAGMENTAUTHV2INPUTSMSCODE = 10;

  private static final int LAYOUT_FRAGMENTAUTHV2INPUTSMSCODEREGISTER = 11;

  private static final int LAYOUT_FRAGMENTAUTHV2LOGINPHONE = 12;

  private static final int LAYOUT_FRAGMENTAUTHV2LOGINSBER = 13;

  private static final int LAYOUT_FRAGMENTAUTHV2REGISTER = 14;

  private static final int LAYOUT_FRAGMENTAUTHV2REGISTERCONFIRM = 15;

  private static final int LAYOUT_FRAGMENTBUYTICKET = 16;

  /**
   * fragment_calendar_two has one local index even though it has two binding classes. Its default
   * and layout-v28 variants are told apart only by the tag inside the switch case, never by a
   * second index.
   */
  private static final int LAYOUT_FRAGMENTCALENDARTWO = 17;

  private static final int LAYOUT_FRAGMENTCARDLISTV2 = 18;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 19;

  private static final int LAYOUT_FRAGMENTCHEQUEDETAILS = 20;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 21;

  private static final int LAYOUT_FRAGMENTEXITACCOUNT = 22;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 23;

  private static final int LAYOUT_FRAGMENTLOGOUT = 24;

  private static final int LAYOUT_FRAGMENTMERGEACCOUNTS1 = 25;

  private static final int LAYOUT_FRAGMENTMERGEACCOUNTS2 = 26;

  private static final int LAYOUT_FRAGMENTMERGEACCOUNTS3 = 27;

  private static final int LAYOUT_FRAGMENTMERGEACCOUNTS4 = 28;

  private static final int LAYOUT_FRAGMENTMERGEACCOUNTS5 = 29;

  private static final int LAYOUT_FRAGMENTMERGEACCOUNTS6 = 30;

  private static final int LAYOUT_FRAGMENTMERGEACCOUNTS7 = 31;

  private static final int LAYOUT_FRAGMENTNOAUTH = 32;

  /**
   * fragment_no_conection also has two resource-folder variants that share this one index. The
   * name is used as it stands, and it must match the resource name exactly or the R.layout
   * reference and the tag strings stop lining up.
   */
  private static final int LAYOUT_FRAGMENTNOCONECTION = 33;

  private static final int LAYOUT_FRAGMENTNOREFILL = 34;

  private static final int LAYOUT_FRAGMENTPROFILE = 35;

  private static final int LAYOUT_FRAGMENTREFILLTRANSPORTCARD = 36;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 37;

  private static final int LAYOUT_FRAGMENTRESULTDELETE = 38;

  private static final int LAYOUT_FRAGMENTRESULTINACTIVE = 39;

  private static final int LAYOUT_FRAGMENTRESULTUNAUTH = 40;

  private static final int LAYOUT_FRAGMENTSHOWCARDBENEFITS = 41;

  private static final int LAYOUT_FRAGMENTTICKETSV2 = 42;

  private static final int LAYOUT_FRAGMENTTRIPDETAILS = 43;

  /**
   * 44 is the highest index, and it equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and the
   * number of cases in the switch, so each constant has exactly one entry and one case.
   */
  private static final int LAYOUT_FRAGMENTVPNERROR = 44;

  /**
   * Keys are R.layout resource ids, which are large platform-assigned ints, and values are the
   * dense indices above. The capacity of 44 is only an initial size hint, because SparseIntArray
   * grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each put pairs a resource id with its index, for example R.layout.calendar_day with 1. A
    // repeated key would silently overwrite the earlier value and make that layout's first case
    // unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_day, LAYOUT_CALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_header, LAYOUT_CALENDARHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_card, LAYOUT_FRAGMENTADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_transport_card, LAYOUT_FRAGMENTADDTRANSPORTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_transport_card_activate_by_cvc, LAYOUT_FRAGMENTADDTRANSPORTCARDACTIVATEBYCVC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_v2_authorize, LAYOUT_FRAGMENTAUTHV2AUTHORIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_v2_authorize_restore_confirm, LAYOUT_FRAGMENTAUTHV2AUTHORIZERESTORECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_v2_authorize_restore_set_password, LAYOUT_FRAGMENTAUTHV2AUTHORIZERESTORESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_v2_input_phone_number, LAYOUT_FRAGMENTAUTHV2INPUTPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_v2_input_sms_code, LAYOUT_FRAGMENTAUTHV2INPUTSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_v2_input_sms_code_register, LAYOUT_FRAGMENTAUTHV2INPUTSMSCODEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_v2_login_phone, LAYOUT_FRAGMENTAUTHV2LOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_v2_login_sber, LAYOUT_FRAGMENTAUTHV2LOGINSBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_v2_register, LAYOUT_FRAGMENTAUTHV2REGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_v2_register_confirm, LAYOUT_FRAGMENTAUTHV2REGISTERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_ticket, LAYOUT_FRAGMENTBUYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_two, LAYOUT_FRAGMENTCALENDARTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_list_v2, LAYOUT_FRAGMENTCARDLISTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cheque_details, LAYOUT_FRAGMENTCHEQUEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exit_account, LAYOUT_FRAGMENTEXITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout, LAYOUT_FRAGMENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merge_accounts_1, LAYOUT_FRAGMENTMERGEACCOUNTS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merge_accounts_2, LAYOUT_FRAGMENTMERGEACCOUNTS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merge_accounts_3, LAYOUT_FRAGMENTMERGEACCOUNTS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merge_accounts_4, LAYOUT_FRAGMENTMERGEACCOUNTS4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merge_accounts_5, LAYOUT_FRAGMENTMERGEACCOUNTS5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merge_accounts_6, LAYOUT_FRAGMENTMERGEACCOUNTS6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merge_accounts_7, LAYOUT_FRAGMENTMERGEACCOUNTS7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_auth, LAYOUT_FRAGMENTNOAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_conection, LAYOUT_FRAGMENTNOCONECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_refill, LAYOUT_FRAGMENTNOREFILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refill_transport_card, LAYOUT_FRAGMENTREFILLTRANSPORTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_delete, LAYOUT_FRAGMENTRESULTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_inactive, LAYOUT_FRAGMENTRESULTINACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_unauth, LAYOUT_FRAGMENTRESULTUNAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_card_benefits, LAYOUT_FRAGMENTSHOWCARDBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tickets_v2, LAYOUT_FRAGMENTTICKETSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_details, LAYOUT_FRAGMENTTRIPDETAILS);
    // After this line the table holds 44 entries with distinct values from 1 to 44, so each switch
    // case below can be reached by exactly one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vpn_error, LAYOUT_FRAGMENTVPNERROR);
  }

  /**
   * Builds the binding for a layout whose root is a single view. It resolves the resource id to a
   * local index, insists on a non-null tag, then matches the tag against the exact strings
   * recorded for that layout. It returns the new binding on a match, throws on a mismatch, and
   * returns null only when the resource id is not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table yields SparseIntArray's default of 0, so the next
    // test fails and control drops straight to the final return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this mapper's. The tag records
      // which resource-folder variant the view was inflated from, such as
      // "layout/fragment_profile_0" versus a "layout-v28/..." form.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag, for example because View.setTag replaced or
      // cleared it, raises a RuntimeException instead of returning null, because without the tag
      // there is no way to choose a binding class.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with "literal".equals(tag), so a tag that is not a String, or that
      // differs by even one character, simply fails to match and reaches that case's throw instead
      // of causing a ClassCastException.
      switch(localizedLayoutId) {
        // calendar_day has two variants. The platform inflates the layout-v28 folder on API level
        // 28 and above, and the default folder below that, and each folder's tag selects its own
        // binding class. The order of the two tests does not matter, because a tag can equal at
        // most one of the strings.
        case  LAYOUT_CALENDARDAY: {
          if ("layout-v28/calendar_day_0".equals(tag)) {
            // CalendarDayBindingV28Impl is chosen only for the v28 tag, so the v28 layout's views
            // are never bound through the default class.
            return new CalendarDayBindingV28Impl(component, view);
          }
          if ("layout/calendar_day_0".equals(tag)) {
            return new CalendarDayBindingImpl(component, view);
          }
          // Reached when the tag is non-null but matches neither variant. The message names the
          // layout and echoes the received tag, for example "Received: layout/calendar_header_0"
          // when a header view was passed with the day's resource id.
          throw new IllegalArgumentException("The tag for calendar_day is invalid. Received: " + tag);
        }
        // Layouts with a single resource folder accept exactly one tag, and every other value,
        // including a v28-prefixed one, falls through to the IllegalArgumentException.
        case  LAYOUT_CALENDARHEADER: {
          if ("layout/calendar_header_0".equals(tag)) {
            return new CalendarHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCARD: {
          if ("layout/fragment_add_card_0".equals(tag)) {
            return new FragmentAddCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTRANSPORTCARD: {
          if ("layout/fragment_add_transport_card_0".equals(tag)) {
            return new FragmentAddTransportCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_transport_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTRANSPORTCARDACTIVATEBYCVC: {
          if ("layout/fragment_add_transport_card_activate_by_cvc_0".equals(tag)) {
            return new FragmentAddTransportCardActivateByCvcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_transport_card_activate_by_cvc is invalid. Received: " + tag);
        }
        // The auth layouts each have their own index and tag, so passing a view inflated from one
        // of them together with another's resource id ends in the exception and never in a binding
        // of the wrong type.
        case  LAYOUT_FRAGMENTAUTHV2AUTHORIZE: {
          if ("layout/fragment_auth_v2_authorize_0".equals(tag)) {
            return new FragmentAuthV2AuthorizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_v2_authorize is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHV2AUTHORIZERESTORECONFIRM: {
          if ("layout/fragment_auth_v2_authorize_restore_confirm_0".equals(tag)) {
            return new FragmentAuthV2AuthorizeRestoreConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_v2_authorize_restore_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHV2AUTHORIZERESTORESETPASSWORD: {
          if ("layout/fragment_auth_v2_authorize_restore_set_password_0".equals(tag)) {
            return new FragmentAuthV2AuthorizeRestoreSetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_v2_authorize_restore_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHV2INPUTPHONENUMBER: {
          if ("layout/fragment_auth_v2_input_phone_number_0".equals(tag)) {
            return new FragmentAuthV2InputPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_v2_input_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHV2INPUTSMSCODE: {
          if ("layout/fragment_auth_v2_input_sms_code_0".equals(tag)) {
            return new FragmentAuthV2InputSmsCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_v2_input_sms_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHV2INPUTSMSCODEREGISTER: {
          if ("layout/fragment_auth_v2_input_sms_code_register_0".equals(tag)) {
            return new FragmentAuthV2InputSmsCodeRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_v2_input_sms_code_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHV2LOGINPHONE: {
          if ("layout/fragment_auth_v2_login_phone_0".equals(tag)) {
            return new FragmentAuthV2LoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_v2_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHV2LOGINSBER: {
          if ("layout/fragment_auth_v2_login_sber_0".equals(tag)) {
            return new FragmentAuthV2LoginSberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_v2_login_sber is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHV2REGISTER: {
          if ("layout/fragment_auth_v2_register_0".equals(tag)) {
            return new FragmentAuthV2RegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_v2_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHV2REGISTERCONFIRM: {
          if ("layout/fragment_auth_v2_register_confirm_0".equals(tag)) {
            return new FragmentAuthV2RegisterConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_v2_register_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYTICKET: {
          if ("layout/fragment_buy_ticket_0".equals(tag)) {
            return new FragmentBuyTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_ticket is invalid. Received: " + tag);
        }
        // Here the default tag is tested before the v28 tag, which is the reverse of calendar_day.
        // The result is the same either way, because the two strings are distinct.
        case  LAYOUT_FRAGMENTCALENDARTWO: {
          if ("layout/fragment_calendar_two_0".equals(tag)) {
            return new FragmentCalendarTwoBindingImpl(component, view);
          }
          if ("layout-v28/fragment_calendar_two_0".equals(tag)) {
            return new FragmentCalendarTwoBindingV28Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDLISTV2: {
          if ("layout/fragment_card_list_v2_0".equals(tag)) {
            return new FragmentCardListV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_list_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHEQUEDETAILS: {
          if ("layout/fragment_cheque_details_0".equals(tag)) {
            return new FragmentChequeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cheque_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEACCOUNT: {
          if ("layout/fragment_delete_account_0".equals(tag)) {
            return new FragmentDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXITACCOUNT: {
          if ("layout/fragment_exit_account_0".equals(tag)) {
            return new FragmentExitAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exit_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOUT: {
          if ("layout/fragment_logout_0".equals(tag)) {
            return new FragmentLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logout is invalid. Received: " + tag);
        }
        // The merge_accounts layouts 1 to 7 differ only in the number inside the layout name. Each
        // case accepts only the tag with its own number, for example case 27 accepts only
        // "layout/fragment_merge_accounts_3_0".
        case  LAYOUT_FRAGMENTMERGEACCOUNTS1: {
          if ("layout/fragment_merge_accounts_1_0".equals(tag)) {
            return new FragmentMergeAccounts1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merge_accounts_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERGEACCOUNTS2: {
          if ("layout/fragment_merge_accounts_2_0".equals(tag)) {
            return new FragmentMergeAccounts2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merge_accounts_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERGEACCOUNTS3: {
          if ("layout/fragment_merge_accounts_3_0".equals(tag)) {
            return new FragmentMergeAccounts3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merge_accounts_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERGEACCOUNTS4: {
          if ("layout/fragment_merge_accounts_4_0".equals(tag)) {
            return new FragmentMergeAccounts4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merge_accounts_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERGEACCOUNTS5: {
          if ("layout/fragment_merge_accounts_5_0".equals(tag)) {
            return new FragmentMergeAccounts5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merge_accounts_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERGEACCOUNTS6: {
          if ("layout/fragment_merge_accounts_6_0".equals(tag)) {
            return new FragmentMergeAccounts6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merge_accounts_6 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERGEACCOUNTS7: {
          if ("layout/fragment_merge_accounts_7_0".equals(tag)) {
            return new FragmentMergeAccounts7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merge_accounts_7 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOAUTH: {
          if ("layout/fragment_no_auth_0".equals(tag)) {
            return new FragmentNoAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_auth is invalid. Received: " + tag);
        }
        // The second layout with a v28 variant. As with calendar_day, the v28 tag is tested first
        // and selects FragmentNoConectionBindingV28Impl, and the default tag selects
        // FragmentNoConectionBindingImpl.
        case  LAYOUT_FRAGMENTNOCONECTION: {
          if ("layout-v28/fragment_no_conection_0".equals(tag)) {
            return new FragmentNoConectionBindingV28Impl(component, view);
          }
          if ("layout/fragment_no_conection_0".equals(tag)) {
            return new FragmentNoConectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_conection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOREFILL: {
          if ("layout/fragment_no_refill_0".equals(tag)) {
            return new FragmentNoRefillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_refill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFILLTRANSPORTCARD: {
          if ("layout/fragment_refill_transport_card_0".equals(tag)) {
            return new FragmentRefillTransportCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refill_transport_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULTDELETE: {
          if ("layout/fragment_result_delete_0".equals(tag)) {
            return new FragmentResultDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULTINACTIVE: {
          if ("layout/fragment_result_inactive_0".equals(tag)) {
            return new FragmentResultInactiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_inactive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULTUNAUTH: {
          if ("layout/fragment_result_unauth_0".equals(tag)) {
            return new FragmentResultUnauthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_unauth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWCARDBENEFITS: {
          if ("layout/fragment_show_card_benefits_0".equals(tag)) {
            return new FragmentShowCardBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_card_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETSV2: {
          if ("layout/fragment_tickets_v2_0".equals(tag)) {
            return new FragmentTicketsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tickets_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIPDETAILS: {
          if ("layout/fragment_trip_details_0".equals(tag)) {
            return new FragmentTripDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_details is invalid. Received: " + tag);
        }
        // Last case, index 44. There is no default branch, but every index that can come out of
        // the table has a case, and each case either returns or throws.
        case  LAYOUT_FRAGMENTVPNERROR: {
          if ("layout/fragment_vpn_error_0".equals(tag)) {
            return new FragmentVpnErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vpn_error is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is unknown to this mapper. Returning null tells the caller
    // that this mapper has no binding for the id.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. Null or empty input returns null
   * before any lookup. For a known layout only the first view's tag is checked, and no case here
   * constructs a binding, so every path ends in null or the RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard has to come first, because the code below indexes views[0]. Without it a null
    // array would throw NullPointerException and an empty array ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-means-unknown rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only views[0] is inspected. Tags on any later views in the array are never read here.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view still throws, even though no binding would be
      // built, so the error matches the single-view method's behaviour.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id it was recorded for. A null tag and an
   * unknown tag both give 0. Both variants of a two-folder layout return the same id, for example
   * "layout-v28/calendar_day_0" and "layout/calendar_day_0" both give R.layout.calendar_day.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return makes the null case explicit. HashMap would accept a null key, and since no
    // null key is ever put, the lookup below would also find nothing.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup.sKeys here is what first initializes that nested class and
    // fills its map, so the map is built only when getLayoutId is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must stay, because returning tmpVal directly as an int would auto-unbox null
    // and throw NullPointerException for any unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name, for example 2 gives "authViewModel". There is no range
   * check: SparseArray.get returns null for any id outside 0 to 6, and that null is passed on
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call also triggers the static initialization of InnerBrLookup, which fills the
    // table before get runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers the framework should consult alongside this one. The list here
   * always holds one entry, the base-adapters mapper, newly created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that library class has the same simple name,
    // DataBinderMapperImpl, as this class, so an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding variable id to name table. Its static block runs on first access to
   * sKeys, which happens in convertBrIdToString. The capacity of 7 matches the seven ids from 0 to
   * 6.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is "_all", the name data binding reserves for "every property" change notifications.
      // The real variable names start at 1.
      sKeys.put(0, "_all");
      // Ids 1 to 6 are the variable names used in the layouts' bindings. They must stay in step
      // with the BR constants, or convertBrIdToString would report the wrong name for an id.
      sKeys.put(1, "authRootViewModel");
      sKeys.put(2, "authViewModel");
      sKeys.put(3, "registerViewModel");
      sKeys.put(4, "resetPasswordViewModel");
      sKeys.put(5, "restorePasswordViewModel");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Holder for the tag string to resource id table. It holds 47 entries: 41 layouts with one tag
   * each, plus two tags each for calendar_day, fragment_calendar_two and fragment_no_conection (41
   * + 6 = 47). With HashMap's default load factor of 0.75, a requested capacity of 47 becomes a
   * table of 64 with a resize threshold of 48, so all 47 puts fit without a resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // The v28 and default tags of calendar_day are two separate keys mapped to the same resource
      // id, so getLayoutId answers alike for both variants while getDataBinder still tells them
      // apart.
      sKeys.put("layout-v28/calendar_day_0", ru.bradanor.tkpclient.R.layout.calendar_day);
      sKeys.put("layout/calendar_day_0", ru.bradanor.tkpclient.R.layout.calendar_day);
      sKeys.put("layout/calendar_header_0", ru.bradanor.tkpclient.R.layout.calendar_header);
      sKeys.put("layout/fragment_add_card_0", ru.bradanor.tkpclient.R.layout.fragment_add_card);
      sKeys.put("layout/fragment_add_transport_card_0", ru.bradanor.tkpclient.R.layout.fragment_add_transport_card);
      sKeys.put("layout/fragment_add_transport_card_activate_by_cvc_0", ru.bradanor.tkpclient.R.layout.fragment_add_transport_card_activate_by_cvc);
      sKeys.put("layout/fragment_auth_v2_authorize_0", ru.bradanor.tkpclient.R.layout.fragment_auth_v2_authorize);
      sKeys.put("layout/fragment_auth_v2_authorize_restore_confirm_0", ru.bradanor.tkpclient.R.layout.fragment_auth_v2_authorize_restore_confirm);
      sKeys.put("layout/fragment_auth_v2_authorize_restore_set_password_0", ru.bradanor.tkpclient.R.layout.fragment_auth_v2_authorize_restore_set_password);
      sKeys.put("layout/fragment_auth_v2_input_phone_number_0", ru.bradanor.tkpclient.R.layout.fragment_auth_v2_input_phone_number);
      sKeys.put("layout/fragment_auth_v2_input_sms_code_0", ru.bradanor.tkpclient.R.layout.fragment_auth_v2_input_sms_code);
      sKeys.put("layout/fragment_auth_v2_input_sms_code_register_0", ru.bradanor.tkpclient.R.layout.fragment_auth_v2_input_sms_code_register);
      sKeys.put("layout/fragment_auth_v2_login_phone_0", ru.bradanor.tkpclient.R.layout.fragment_auth_v2_login_phone);
      sKeys.put("layout/fragment_auth_v2_login_sber_0", ru.bradanor.tkpclient.R.layout.fragment_auth_v2_login_sber);
      sKeys.put("layout/fragment_auth_v2_register_0", ru.bradanor.tkpclient.R.layout.fragment_auth_v2_register);
      sKeys.put("layout/fragment_auth_v2_register_confirm_0", ru.bradanor.tkpclient.R.layout.fragment_auth_v2_register_confirm);
      sKeys.put("layout/fragment_buy_ticket_0", ru.bradanor.tkpclient.R.layout.fragment_buy_ticket);
      sKeys.put("layout/fragment_calendar_two_0", ru.bradanor.tkpclient.R.layout.fragment_calendar_two);
      // For fragment_calendar_two the v28 key is put after the default key. Order has no effect
      // here, since the keys are distinct strings that map to the same value.
      sKeys.put("layout-v28/fragment_calendar_two_0", ru.bradanor.tkpclient.R.layout.fragment_calendar_two);
      sKeys.put("layout/fragment_card_list_v2_0", ru.bradanor.tkpclient.R.layout.fragment_card_list_v2);
      sKeys.put("layout/fragment_change_password_0", ru.bradanor.tkpclient.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_cheque_details_0", ru.bradanor.tkpclient.R.layout.fragment_cheque_details);
      sKeys.put("layout/fragment_delete_account_0", ru.bradanor.tkpclient.R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_exit_account_0", ru.bradanor.tkpclient.R.layout.fragment_exit_account);
      sKeys.put("layout/fragment_forgot_password_0", ru.bradanor.tkpclient.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_logout_0", ru.bradanor.tkpclient.R.layout.fragment_logout);
      sKeys.put("layout/fragment_merge_accounts_1_0", ru.bradanor.tkpclient.R.layout.fragment_merge_accounts_1);
      sKeys.put("layout/fragment_merge_accounts_2_0", ru.bradanor.tkpclient.R.layout.fragment_merge_accounts_2);
      sKeys.put("layout/fragment_merge_accounts_3_0", ru.bradanor.tkpclient.R.layout.fragment_merge_accounts_3);
      sKeys.put("layout/fragment_merge_accounts_4_0", ru.bradanor.tkpclient.R.layout.fragment_merge_accounts_4);
      sKeys.put("layout/fragment_merge_accounts_5_0", ru.bradanor.tkpclient.R.layout.fragment_merge_accounts_5);
      sKeys.put("layout/fragment_merge_accounts_6_0", ru.bradanor.tkpclient.R.layout.fragment_merge_accounts_6);
      sKeys.put("layout/fragment_merge_accounts_7_0", ru.bradanor.tkpclient.R.layout.fragment_merge_accounts_7);
      sKeys.put("layout/fragment_no_auth_0", ru.bradanor.tkpclient.R.layout.fragment_no_auth);
      // Third two-variant layout. Both the v28 and the default tag of fragment_no_conection
      // resolve to R.layout.fragment_no_conection.
      sKeys.put("layout-v28/fragment_no_conection_0", ru.bradanor.tkpclient.R.layout.fragment_no_conection);
      sKeys.put("layout/fragment_no_conection_0", ru.bradanor.tkpclient.R.layout.fragment_no_conection);
      sKeys.put("layout/fragment_no_refill_0", ru.bradanor.tkpclient.R.layout.fragment_no_refill);
      sKeys.put("layout/fragment_profile_0", ru.bradanor.tkpclient.R.layout.fragment_profile);
      sKeys.put("layout/fragment_refill_transport_card_0", ru.bradanor.tkpclient.R.layout.fragment_refill_transport_card);
      sKeys.put("layout/fragment_reset_password_0", ru.bradanor.tkpclient.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_result_delete_0", ru.bradanor.tkpclient.R.layout.fragment_result_delete);
      sKeys.put("layout/fragment_result_inactive_0", ru.bradanor.tkpclient.R.layout.fragment_result_inactive);
      sKeys.put("layout/fragment_result_unauth_0", ru.bradanor.tkpclient.R.layout.fragment_result_unauth);
      sKeys.put("layout/fragment_show_card_benefits_0", ru.bradanor.tkpclient.R.layout.fragment_show_card_benefits);
      sKeys.put("layout/fragment_tickets_v2_0", ru.bradanor.tkpclient.R.layout.fragment_tickets_v2);
      sKeys.put("layout/fragment_trip_details_0", ru.bradanor.tkpclient.R.layout.fragment_trip_details);
      // Last of the 47 entries. Any tag not put in this block, including one with a different
      // variant prefix, makes getLayoutId return 0.
      sKeys.put("layout/fragment_vpn_error_0", ru.bradanor.tkpclient.R.layout.fragment_vpn_error);
    }
  }
}

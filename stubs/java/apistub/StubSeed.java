// Stand-in for the app's backend REST API, which can't be had here: the seed data the stand-in
// server starts with (reference data and the ready users). The values tests and the README name are
// the public constants of ApiStubServer.
package apistub;

import apistub.StubModel.*;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static apistub.ApiStubServer.*;

final class StubSeed {
  private StubSeed() {}

  static final String OPERATOR = "ООО «Транспортная карта Кузбасса»";
  static final String CITY_CARRIER = "МП «Горэлектротранс»";
  static final String BUS_CARRIER = "ООО «Автоколонна 1237»";

  static Date at(LocalDateTime t) { return Date.from(t.atZone(ZoneId.systemDefault()).toInstant()); }
  static Date daysAgo(int days, int hour, int minute) {
    return at(LocalDate.now().minusDays(days).atTime(hour, minute));
  }

  static void seed(ApiStubServer s) {
    seedReference(s);
    seedUsers(s);
  }

  // ---------------------------------------------------------------------------------------------
  // Regions, stops, routes, fares, ticket types

  private static void seedReference(ApiStubServer s) {
    s.regions.add(new Region(REGION_KUZBASS, "Кемеровская область", "32000000", 1, null));
    s.regions.add(new Region(REGION_NOVOKUZNETSK, "Новокузнецк", "32731000", 2, REGION_KUZBASS));
    s.regions.add(new Region(REGION_KEMEROVO, "Кемерово", "32701000", 2, REGION_KUZBASS));

    s.tariffTypes.add(new TariffType(1, 1, "1"));
    s.tariffTypes.add(new TariffType(2, 1, "2"));
    s.tariffTypes.add(new TariffType(3, 2, "1"));
    s.conditions.add(new TariffCondition(1, "Полный тариф", "Разовый"));
    s.conditions.add(new TariffCondition(2, "Льготный тариф", "Льготный"));

    String[][] stops = {
        // id, region, name, terminal
        {"101", "2", "Вокзал", "Остановка «Вокзал»"},
        {"102", "2", "пр. Металлургов", "Остановка «пр. Металлургов»"},
        {"103", "2", "Площадь Маяковского", "Остановка «Пл. Маяковского»"},
        {"104", "2", "Драмтеатр", "Остановка «Драмтеатр»"},
        {"105", "2", "Кузнецкстроевский пр.", "Остановка «Кузнецкстроевский»"},
        {"106", "2", "Запсиб", "Остановка «Запсиб»"},
        {"107", "2", "Новоильинский р-н", "Остановка «Новоильинка»"},
        {"108", "2", "Левый берег", "Остановка «Левый берег»"},
        {"201", "3", "Кемерово, Вокзал", "Остановка «Вокзал»"},
        {"202", "3", "пр. Ленина", "Остановка «пр. Ленина»"},
        {"203", "3", "Лесная Поляна", "Остановка «Лесная Поляна»"},
        {"204", "3", "ФПК", "Остановка «ФПК»"},
        {"301", "1", "Новокузнецк, Автовокзал", "Автовокзал Новокузнецк"},
        {"302", "1", "Прокопьевск", "Автостанция Прокопьевск"},
        {"303", "1", "Белово", "Автостанция Белово"},
        {"304", "1", "Кемерово, Автовокзал", "Автовокзал Кемерово"},
    };
    for (String[] st : stops) s.stops.add(new Stop(Integer.parseInt(st[0]), st[2], Integer.parseInt(st[1]), st[3]));
    s.stops.stream().filter(st -> st.id == 108).forEach(st -> st.enabled = false);

    // A city line has one fare for any pair of stops; the suburban line charges by distance.
    line(s, REGION_NOVOKUZNETSK, "12", new int[]{102, 103, 104, 101}, 1800, 0, 3200);
    line(s, REGION_NOVOKUZNETSK, "5", new int[]{101, 105, 106, 107}, 2500, 0, 3200);
    line(s, REGION_KEMEROVO, "10", new int[]{201, 202, 203, 204}, 2000, 0, 3000);
    line(s, REGION_KUZBASS, "501", new int[]{301, 302, 303, 304}, 60000, 250, 0);

    // Ticket types: every tab of the buy screen has one (period, quantity, benefit).
    TicketType t = type(TT_30_DAYS, REGION_NOVOKUZNETSK, "Проездной на 30 дней",
        "Безлимитные поездки на городском транспорте Новокузнецка", 180000, "1", "1", 30, 1);
    s.ticketTypes.put(t.id, t);
    t = type(TT_MONTH, REGION_NOVOKUZNETSK, "Проездной на месяц",
        "Календарный месяц безлимитных поездок", 200000, "3", "2", 1, 2);
    s.ticketTypes.put(t.id, t);
    t = type(TT_TRIPS, REGION_NOVOKUZNETSK, "Проездной на количество поездок",
        "Поездки действуют 30 дней с момента покупки", 30000, "1", "1", 30, 3);
    t.nominals.add(new Nominal(NOMINAL_10_TRIPS, 10, 30000));
    t.nominals.add(new Nominal(NOMINAL_20_TRIPS, 20, 56000));
    t.nominals.add(new Nominal(NOMINAL_40_TRIPS, 40, 104000));
    s.ticketTypes.put(t.id, t);
    t = type(TT_PENSIONER, REGION_NOVOKUZNETSK, "Льготный проездной (пенсионный)",
        "Для пенсионеров по транспортной карте пенсионера", 90000, "1", "1", 30, 4);
    t.purchaseBenefitTypeAttribute = new Attr(null, List.of(new BenefitType(BENEFIT_PENSIONER, "Пенсионер")),
        "Только для держателей льготы");
    t.discountPercentAttribute = new Attr(null, 50, "Скидка 50%");
    s.ticketTypes.put(t.id, t);
    t = type(TT_KEMEROVO_30, REGION_KEMEROVO, "Проездной на 30 дней (Кемерово)",
        "Безлимитные поездки на городском транспорте Кемерово", 170000, "2", "1", 30, 1);
    s.ticketTypes.put(t.id, t);
  }

  private static TicketType type(int id, int region, String name, String descr, int price,
                                 String startType, String periodType, int period, int orderNr) {
    TicketType t = new TicketType();
    t.id = id; t.regionId = region; t.name = name; t.description = descr; t.price = price; t.orderNr = orderNr;
    String startText = switch (startType) {
      case "1" -> "С момента покупки";
      case "2" -> "С первой поездки";
      default -> "С начала периода";
    };
    t.purchaseStartDateTypeAttribute = new Attr(null, startType, startText);
    String unit = switch (periodType) { case "1" -> " дней"; case "2" -> " мес."; default -> " г."; };
    t.periodAttribute = new Attr(periodType, period, period + unit);
    return t;
  }

  /** Routes for every ordered pair of stops on a line. segment = metres between stops. */
  private static void line(ApiStubServer s, int region, String number, int[] stopIds, int segment,
                           int kopecksPerKm, int fixedFare) {
    for (int dir = 0; dir < 2; dir++) {
      int[] ids = stopIds.clone();
      if (dir == 1) for (int i = 0; i < ids.length / 2; i++) { int x = ids[i]; ids[i] = ids[ids.length - 1 - i]; ids[ids.length - 1 - i] = x; }
      String name = "№ " + number + " " + s.stop(ids[0]).name + " – " + s.stop(ids[ids.length - 1]).name;
      for (int i = 0; i < ids.length; i++) {
        for (int j = i + 1; j < ids.length; j++) {
          Route r = new Route();
          r.id = s.routes.size() + 1;
          r.regionId = region; r.fromStopId = ids[i]; r.toStopId = ids[j];
          r.distance = (j - i) * segment;
          r.routeName = name; r.routeNumber = number;
          int card = fixedFare > 0 ? fixedFare : r.distance / 1000 * kopecksPerKm;
          r.diffAmount.add(new RouteAmount(1, card));
          r.diffAmount.add(new RouteAmount(2, card + card / 5 / 100 * 100));
          r.diffAmount.add(new RouteAmount(3, card / 2));
          s.routes.add(r);
        }
      }
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Users, cards, tickets, trips, top-ups

  private static void seedUsers(ApiStubServer s) {
    User a = s.createUser(SEED_PHONE, SEED_PASSWORD);
    a.lastName = SEED_LAST_NAME; a.firstName = SEED_FIRST_NAME; a.middleName = SEED_MIDDLE_NAME;
    s.createUser(SECOND_PHONE, SEED_PASSWORD);

    Card visa = bankCard(s, a, SEED_BANK_CARD_ID, SEED_BANK_CARD_PAN, "1", "Зарплатная");
    Card mir = bankCard(s, a, SEED_BLOCKED_CARD_ID, SEED_BLOCKED_CARD_PAN, "4", "Мир");
    mir.blocked = true;

    Card tc = transportCard(s, SEED_TRANSPORT_CARD_ID, SEED_TRANSPORT_CARD_NUMBER, "12", SEED_TRANSPORT_BALANCE, null);
    tc.userId = a.id; tc.name = "Транспортная";
    Card pc = transportCard(s, SEED_PENSIONER_CARD_ID, SEED_PENSIONER_CARD_NUMBER, "21", 5000, null);
    pc.userId = a.id; pc.name = "Пенсионная";
    SocialBenefit b = new SocialBenefit();
    b.benefitTypeId = BENEFIT_PENSIONER; b.benefitTypeName = "Пенсионер";
    b.benefitTypeSocialBenefitCode = "PENS"; b.benefitTypeTransportCode = "21";
    b.ticketStartDate = "2024-01-01T00:00:00"; b.ticketExpireDate = "2030-12-31T23:59:59";
    b.discountPercent = 50; b.regionId = REGION_NOVOKUZNETSK; b.regionName = "Новокузнецк";
    b.ticketTypeId = TT_PENSIONER; b.ticketTypeName = "Льготный проездной (пенсионный)";
    pc.activeSocialBenefits.add(b);

    // Unattached cards in the registry, free to be added by anyone.
    transportCard(s, "c-1101", FREE_TRANSPORT_CARD_NUMBER, "20", 0, null);
    transportCard(s, "c-1102", FREE_CVC_CARD_NUMBER, "15", 25000, FREE_CVC_CARD_CVC);

    // Tickets on the transport card: active 30 days, 3 of 20 trips left, exhausted, expired.
    ticket(s, SEED_TICKET_30_DAYS, tc, TT_30_DAYS, null, null, null, daysAgo(10, 10, 15), 30);
    ticket(s, SEED_TICKET_TRIPS, tc, TT_TRIPS, NOMINAL_20_TRIPS, 20, 3, daysAgo(5, 9, 0), 30);
    ticket(s, SEED_TICKET_EXHAUSTED, tc, TT_TRIPS, NOMINAL_10_TRIPS, 10, 0, daysAgo(20, 12, 0), 30);
    ticket(s, SEED_TICKET_EXPIRED, tc, TT_30_DAYS, null, null, null, daysAgo(70, 8, 0), 30);

    // Trips over several days; one carries fiscal documents.
    trip(s, tc, "tx-000101", 0, 8, 15, "12", null, null, 32.0, 32.0, CITY_CARRIER, "Трамвай", 4711);
    Trip t = trip(s, tc, SEED_FISCAL_TRIP_TRANSACTION, 0, 18, 40, "501", "Новокузнецк, Автовокзал", "Прокопьевск",
        150.0, 150.0, BUS_CARRIER, "Автобус", 4712);
    t.hasFiscalDocument = true;
    t.fiscalDocuments = List.of(fiscal(t, 1));
    trip(s, tc, "tx-000103", 1, 7, 55, "5", null, null, 32.0, 32.0, CITY_CARRIER, "Трамвай", 4713);
    trip(s, tc, "tx-000104", 1, 19, 5, "5", null, null, 32.0, 32.0, CITY_CARRIER, "Трамвай", 4714);
    trip(s, tc, "tx-000105", 3, 12, 30, "12", null, null, 0.0, 32.0, CITY_CARRIER, "Трамвай", 0);
    trip(s, tc, "tx-000106", 6, 9, 10, "501", "Прокопьевск", "Новокузнецк, Автовокзал", 150.0, 150.0,
        BUS_CARRIER, "Автобус", 4716);
    t = trip(s, pc, "tx-000201", 2, 11, 0, "12", null, null, 16.0, 32.0, CITY_CARRIER, "Трамвай", 4801);
    t.hasBenefit = true;
    trip(s, visa, "tx-000301", 1, 13, 20, "10", null, null, 30.0, 30.0, "МП «Кемеровопассажиравтотранс»", "Автобус", 4901);
    trip(s, visa, "tx-000302", 4, 17, 45, "12", null, null, 32.0, 32.0, CITY_CARRIER, "Трамвай", 4902);
    for (String tx : new String[]{"tx-000401", "tx-000402"}) {
      t = trip(s, mir, tx, tx.endsWith("1") ? 3 : 2, 8, 0, "5", null, null, 32.0, 32.0, CITY_CARRIER, "Трамвай", 0);
      t.tripType = "1"; t.paymentDate = null; t.statusId = 3;
    }

    // Top-up history of the transport card.
    s.addPayment(tc.id, 50000, s.now().minusSeconds(10L * 86400 + 3600));
    s.addPayment(tc.id, 30000, s.now().minusSeconds(25L * 86400 + 7200));
    s.addPayment(tc.id, 20000, s.now().minusSeconds(40L * 86400));
  }

  private static Card bankCard(ApiStubServer s, User u, String id, String pan, String system, String name) {
    Card c = new Card();
    c.id = id; c.type = "1"; c.systemId = system; c.name = name; c.userId = u.id;
    c.panMasked = ApiStubServer.maskPan(pan); c.panHash = ApiStubServer.hash(pan);
    s.cards.put(id, c);
    return c;
  }

  private static Card transportCard(ApiStubServer s, String id, String number, String system, int balance, String cvc) {
    Card c = new Card();
    c.id = id; c.type = "2"; c.systemId = system; c.panMasked = number; c.balance = balance; c.cvc = cvc;
    s.cards.put(id, c);
    return c;
  }

  private static void ticket(ApiStubServer s, long id, Card c, int typeId, Integer nominalId, Integer rides,
                             Integer left, Date start, int days) {
    Ticket t = new Ticket();
    t.id = id; t.cardId = c.id; t.typeId = typeId; t.nominalId = nominalId;
    t.ridesStart = rides; t.ridesLeft = left; t.startDate = start;
    t.expireDate = new Date(start.getTime() + days * 86400_000L - 1000);
    s.tickets.put(id, t);
  }

  private static Trip trip(ApiStubServer s, Card c, String tx, int daysAgo, int h, int m, String route, String from,
                           String to, double value, double tariff, String company, String vehicle, int number) {
    Trip t = new Trip();
    t.cardId = c.id; t.transactionId = tx; t.routeId = route; t.routeNumber = route;
    t.regionId = route.equals("501") ? REGION_KUZBASS : route.equals("10") ? REGION_KEMEROVO : REGION_NOVOKUZNETSK;
    t.date = daysAgo(daysAgo, h, m);
    t.paymentDate = new Date(t.date.getTime() + 5000);
    t.from = from; t.to = to; t.value = value; t.terminalValue = tariff;
    t.companyName = company; t.vehicleTypeName = vehicle; t.tripNumber = number;
    t.terminalNumber = "T-" + (400 + s.trips.size());
    s.trips.add(t);
    return t;
  }

  private static FiscalDocument fiscal(Trip t, int index) {
    FiscalDocument d = new FiscalDocument();
    d.id = "fd-" + t.transactionId + "-" + index; d.cardId = t.cardId;
    d.companyName = t.companyName; d.companyAddress = "654000, г. Новокузнецк, ул. Транспортная, 1";
    d.companyInn = "4217000000"; d.paymentAddress = "Маршрут " + t.routeNumber;
    d.operationType = "Приход"; d.operationTypeId = 1;
    d.taxatationSystemName = "ОСН"; d.paymentSubjectTypeName = "Услуга";
    d.paymentSubjectName = "Проезд " + t.from + " – " + t.to; d.paymentMethod = "Полный расчёт";
    d.amount = (int) Math.round(t.value * 100); d.paymentTypeName = "Безналичными";
    d.vatRateValue = "Без НДС"; d.vatValue = 0; d.documentDate = t.paymentDate;
    d.shiftNumber = "112"; d.documentIndex = index;
    d.fiscalDeviceSerial = "0001234567891011"; d.fiscalDriveNumber = "9960440300123456";
    d.documentNumber = "5521"; d.documentFPD = "2837465519";
    d.receiptUrl = "https://ofd.example/receipt/" + d.id; d.fnsUrl = "https://check.nalog.example/";
    d.documentStatusId = 1; d.fiscalOperatorType = 1; d.fiscalOperatorName = "ОФД «Пример»";
    d.vehicleType = t.vehicleTypeName; d.vehicleNumber = "А123ВС142";
    return d;
  }

  static List<String> describe() {
    List<String> l = new ArrayList<>();
    l.add("user " + SEED_PHONE + " / " + SEED_PASSWORD + " (cards " + SEED_BANK_CARD_ID + ", " + SEED_BLOCKED_CARD_ID
        + ", " + SEED_TRANSPORT_CARD_ID + ", " + SEED_PENSIONER_CARD_ID + ")");
    l.add("user " + SECOND_PHONE + " / " + SEED_PASSWORD + " (no cards)");
    return l;
  }
}

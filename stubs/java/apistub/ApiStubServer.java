// Stand-in for the app's backend REST API, which can't be had here. A small working replacement on
// in-memory state: users, SMS-confirmed registration and restore, access and refresh tokens, cards,
// tickets, trips, top-ups, reference data, purchases, merging and deletion, all under /api/ with the
// client's envelope {status, code, message, data, ...}. The bank's payment pages are not rebuilt:
// the URLs handed out lead to a plain page on this server that answers "unpaid"; only test code in
// the same JVM marks an order paid (markPaid / markAllPendingPaid). See the README's section "The API stand-in".
package apistub;

import apistub.StubModel.*;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class ApiStubServer {

  // ---- Seeded values (see StubSeed) ------------------------------------------------------------
  public static final String SEED_PHONE = "+79161234567";
  public static final String SEED_PASSWORD = "Test-1234";
  public static final String SEED_LAST_NAME = "Петров", SEED_FIRST_NAME = "Иван", SEED_MIDDLE_NAME = "Сергеевич";
  /** A second ready user with the same password and no cards. */
  public static final String SECOND_PHONE = "+79167654321";
  public static final String SEED_BANK_CARD_ID = "c-1001";            // Visa, "Зарплатная"
  public static final String SEED_BANK_CARD_PAN = "4111111111111111";
  public static final String SEED_BLOCKED_CARD_ID = "c-1002";         // Mir, blocked, two Debt trips
  public static final String SEED_BLOCKED_CARD_PAN = "2200700000000017";
  public static final String SEED_TRANSPORT_CARD_ID = "c-1003";       // tickets, trips, top-ups
  public static final String SEED_TRANSPORT_CARD_NUMBER = "12345678901";
  public static final int SEED_TRANSPORT_BALANCE = 15000;             // kopecks
  public static final String SEED_PENSIONER_CARD_ID = "c-1004";       // social benefit "Пенсионер"
  public static final String SEED_PENSIONER_CARD_NUMBER = "98765432109";
  /** Unattached transport cards: one needs no CVC, the other needs FREE_CVC_CARD_CVC. */
  public static final String FREE_TRANSPORT_CARD_NUMBER = "11122233344";
  public static final String FREE_CVC_CARD_NUMBER = "9643100000000000017";
  public static final String FREE_CVC_CARD_CVC = "1234";
  public static final long SEED_TICKET_30_DAYS = 5001, SEED_TICKET_TRIPS = 5002,
      SEED_TICKET_EXHAUSTED = 5003, SEED_TICKET_EXPIRED = 5004;
  public static final String SEED_FISCAL_TRIP_TRANSACTION = "tx-000102";
  public static final int REGION_KUZBASS = 1, REGION_NOVOKUZNETSK = 2, REGION_KEMEROVO = 3;
  public static final int TT_30_DAYS = 201, TT_MONTH = 202, TT_TRIPS = 203, TT_PENSIONER = 204, TT_KEMEROVO_30 = 301;
  public static final int NOMINAL_10_TRIPS = 2031, NOMINAL_20_TRIPS = 2032, NOMINAL_40_TRIPS = 2033;
  public static final int BENEFIT_PENSIONER = 1;

  public static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";
  static final Duration ACCESS_TTL = Duration.ofHours(24), REFRESH_TTL = Duration.ofDays(30), CODE_TTL = Duration.ofMinutes(5);
  /** A used refresh token still works this long, so calls that find their access token expired at once all refresh. */
  static final Duration REFRESH_REUSE = Duration.ofSeconds(30);
  static final int MAX_CODE_ATTEMPTS = 5, MAX_BALANCE = 500000;
  static final Pattern PHONE = Pattern.compile("\\+7\\d{10}");
  static final Pattern GUID = Pattern.compile("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}");
  private static final Logger LOG = Logger.getLogger("apistub");

  final Gson gson = new GsonBuilder().setDateFormat(DATE_PATTERN).disableHtmlEscaping().create();
  private final Gson gsonNulls = new GsonBuilder().setDateFormat(DATE_PATTERN).disableHtmlEscaping().serializeNulls().create();
  private final SecureRandom random = new SecureRandom();

  // ---- State, guarded by `this` -----------------------------------------------------------------
  final Map<Long, User> users = new LinkedHashMap<>();
  final Map<String, Token> sessions = new HashMap<>(), accessTokens = new HashMap<>();
  final Map<String, ConfirmSession> confirmSessions = new HashMap<>();
  final Map<String, String> lastSms = new HashMap<>();
  final Map<String, Card> cards = new LinkedHashMap<>();
  final Map<Long, Ticket> tickets = new LinkedHashMap<>();
  final List<Trip> trips = new ArrayList<>();
  final List<Payment> payments = new ArrayList<>();
  final Map<String, Order> orders = new LinkedHashMap<>();
  final Map<String, Merge> merges = new HashMap<>();
  final Set<String> sberStates = new HashSet<>();
  final Map<String, String[]> sberCodes = new HashMap<>();
  final List<Region> regions = new ArrayList<>();
  final List<Stop> stops = new ArrayList<>();
  final List<Route> routes = new ArrayList<>();
  final Map<Integer, TicketType> ticketTypes = new LinkedHashMap<>();
  final List<TariffType> tariffTypes = new ArrayList<>();
  final List<TariffCondition> conditions = new ArrayList<>();
  private long nextUserId = 1, nextTicketId = 6001, nextCardNo = 2001, nextPurchaseNo = 1001;

  private final int requestedPort;
  private HttpServer server;
  private ExecutorService executor;

  /** A server seeded with the reference data and the ready users; port 0 picks a free port. */
  public ApiStubServer(int port) {
    this.requestedPort = port;
    StubSeed.seed(this);
  }

  public ApiStubServer() { this(0); }

  /** Binds to 127.0.0.1 and starts serving. Returns this. */
  public synchronized ApiStubServer start() throws IOException {
    if (server != null) return this;
    server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0);
    executor = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "apistub"); t.setDaemon(true); return t; });
    server.setExecutor(executor);
    server.createContext("/", this::handle);
    server.start();
    LOG.info("API stand-in listening at " + getBaseUrl());
    return this;
  }

  public synchronized void stop() {
    if (server == null) return;
    server.stop(0);
    executor.shutdownNow();
    server = null;
  }

  public int getPort() { return server == null ? requestedPort : server.getAddress().getPort(); }
  /** "http://127.0.0.1:port", where the payment stand-in pages live under /pay/. */
  public String getRootUrl() { return "http://127.0.0.1:" + getPort(); }
  /** "http://127.0.0.1:port/api/", the app's base URL. */
  public String getBaseUrl() { return getRootUrl() + "/api/"; }

  /** Starts the server alone on args[0], or -Dapistub.port, or 8080, and blocks. */
  public static void main(String[] args) throws Exception {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("apistub.port", 8080);
    ApiStubServer s = new ApiStubServer(port).start();
    System.out.println("API stand-in: " + s.getBaseUrl());
    StubSeed.describe().forEach(l -> System.out.println("  " + l));
    Thread.currentThread().join();
  }

  // ---- Test hooks (Java only; no HTTP route reaches these) --------------------------------------

  /** The last SMS code "sent" to a phone, or null. */
  public synchronized String lastSmsCode(String phone) { return lastSms.get(phone); }

  /** Marks an order paid, as the bank would: issues the ticket, credits the refill, or lets the
   *  card binding be confirmed. Returns false for an unknown or already paid order. */
  public synchronized boolean markPaid(String orderId) {
    Order o = orders.get(orderId);
    if (o == null || o.status == OrderStatus.PAID) return false;
    o.status = OrderStatus.PAID;
    if (o.kind == OrderKind.TICKET) o.ticketId = issueTicket(o);
    if (o.kind == OrderKind.REFILL) {
      Card c = cards.get(o.cardId);
      if (c != null) c.balance = (c.balance == null ? 0 : c.balance) + o.amount;
      addPayment(o.cardId, o.amount, now());
    }
    LOG.info("order " + orderId + " (" + o.kind + ") marked paid by test code");
    return true;
  }

  /** Marks every pending order paid; returns how many. */
  public synchronized int markAllPendingPaid() {
    List<String> ids = pendingOrderIds();
    ids.forEach(this::markPaid);
    return ids.size();
  }

  /** Marks an order declined (purchase/status then answers code 21). */
  public synchronized boolean markDeclined(String orderId) {
    Order o = orders.get(orderId);
    if (o == null || o.status != OrderStatus.PENDING) return false;
    o.status = OrderStatus.DECLINED;
    return true;
  }

  public synchronized List<String> pendingOrderIds() {
    return orders.values().stream().filter(o -> o.status == OrderStatus.PENDING).map(o -> o.orderId).collect(Collectors.toList());
  }

  /** The URL the bank's page would navigate to after a successful payment, for test code to hand to
   *  the app's WebView client (§8): /pay/purchase/success/{orderId}/{purchaseId} or
   *  /pay/cards/success/{orderId}/{bindingToken}. This server never redirects there itself. */
  public synchronized String paymentSuccessUrl(String orderId) {
    Order o = orders.get(orderId);
    if (o == null) return null;
    return o.kind == OrderKind.BIND ? getRootUrl() + "/pay/cards/success/" + o.orderId + "/" + o.bindingToken
        : getRootUrl() + "/pay/purchase/success/" + o.orderId + "/" + o.purchaseId;
  }

  /** The failure URL the stand-in payment page links to. */
  public synchronized String paymentFailUrl(String orderId) {
    Order o = orders.get(orderId);
    if (o == null) return null;
    return o.kind == OrderKind.BIND ? getRootUrl() + "/pay/cards/fail/" + o.orderId + "/unpaid"
        : getRootUrl() + "/pay/purchase/fail/" + o.orderId + "/" + o.purchaseId;
  }

  /** Mints a Sber ID authorization code for an identity (the SDK's part), for auth/sberbank/endpoint. */
  public synchronized String mintSberCode(String phone, String lastName, String firstName, String middleName) {
    String code = randomHex(12);
    sberCodes.put(code, new String[]{phone, lastName, firstName, middleName});
    return code;
  }

  /** Disables (or re-enables) a user: its calls then get HTTP 401 code 3 "Пользователь отключен". */
  public synchronized void setUserDisabled(String phone, boolean disabled) {
    users.values().stream().filter(u -> !u.deleted && phone.equals(u.phoneNumber)).forEach(u -> u.disabled = disabled);
  }

  /** Lets every access token of a user expire, so its next call gets HTTP 401 code 11. */
  public synchronized void expireAccessTokens(String phone) {
    Instant past = now().minusSeconds(1);
    users.values().stream().filter(u -> phone.equals(u.phoneNumber)).forEach(u ->
        accessTokens.replaceAll((k, t) -> t.userId == u.id ? new Token(k, u.id, past) : t));
  }

  // ---- HTTP plumbing ----------------------------------------------------------------------------

  /** A business error (HTTP 200, status 1) or, with http401, an HTTP 401 with a JSON body. */
  static final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int code; final boolean http401;
    ApiError(int code, String message, boolean http401) { super(message); this.code = code; this.http401 = http401; }
  }
  static ApiError err(int code, String message) { return new ApiError(code, message, false); }
  static ApiError unauth(int code, String message) { return new ApiError(code, message, true); }

  static final class Req {
    String method; List<String> seg = new ArrayList<>(); Map<String, String> query = new HashMap<>();
    JsonObject body = new JsonObject(); String authorization;
    User user; String refreshToken; boolean haveMerge;
    String q(String key) { return query.get(key); }
  }

  private void handle(HttpExchange ex) {
    try {
      String path = ex.getRequestURI().getRawPath();
      if (path.startsWith("/pay/")) { payPage(ex, path); return; }
      if (!path.startsWith("/api/")) { send(ex, 404, "application/json; charset=UTF-8", error(1, 404, "Not found")); return; }
      Req r = new Req();
      r.method = ex.getRequestMethod();
      for (String s : path.substring(5).split("/")) if (!s.isEmpty()) r.seg.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
      String rq = ex.getRequestURI().getRawQuery();
      if (rq != null) for (String kv : rq.split("&")) {
        int i = kv.indexOf('=');
        if (i > 0) r.query.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
      }
      r.authorization = ex.getRequestHeaders().getFirst("Authorization");
      String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
      int http = 200;
      String out;
      try {
        if (!raw.isEmpty()) {
          JsonElement b = JsonParser.parseString(raw);
          if (!b.isJsonObject()) throw err(2, "Некорректные данные запроса");
          r.body = b.getAsJsonObject();
        }
        Object data;
        synchronized (this) { data = route(r); }
        out = gsonNulls.toJson(envelope(0, 0, null, data, r));
      } catch (ApiError e) {
        if (e.http401) { http = 401; out = error(1, e.code, e.getMessage()); }
        else if (e.code == 404) { http = 404; out = error(1, 404, e.getMessage()); }
        else out = gsonNulls.toJson(envelope(1, e.code, e.getMessage(), null, r));
      } catch (com.google.gson.JsonParseException | IllegalStateException | NumberFormatException | UnsupportedOperationException e) {
        out = gsonNulls.toJson(envelope(1, 2, "Некорректные данные запроса", null, r));
      }
      LOG.fine(r.method + " " + path + " -> " + http + " " + out);
      send(ex, http, "application/json; charset=UTF-8", out);
    } catch (Throwable t) {
      LOG.warning("apistub: " + t);
      try { send(ex, 500, "application/json; charset=UTF-8", error(1, 500, String.valueOf(t))); } catch (IOException ignored) { }
    } finally {
      ex.close();
    }
  }

  private JsonObject envelope(int status, int code, String message, Object data, Req r) {
    JsonObject o = new JsonObject();
    o.addProperty("status", status);
    o.addProperty("code", code);
    o.addProperty("message", message);
    o.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
    o.addProperty("passwordPolicyOk", r.user != null && r.user.passwordPolicyOk);
    o.addProperty("haveMerge", r.haveMerge);
    o.addProperty("refreshToken", r.refreshToken);
    o.addProperty("recaptcha_token", false);
    o.addProperty("recaptchaToken", false);
    return o;
  }

  private String error(int status, int code, String message) {
    JsonObject o = new JsonObject();
    o.addProperty("status", status);
    o.addProperty("code", code);
    o.addProperty("message", message);
    o.add("data", JsonNull.INSTANCE);
    return gsonNulls.toJson(o);
  }

  private static void send(HttpExchange ex, int http, String type, String body) throws IOException {
    byte[] b = body.getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(http, b.length);
    try (OutputStream os = ex.getResponseBody()) { os.write(b); }
  }

  private Object route(Req r) {
    List<String> p = r.seg;
    switch (r.method + " " + String.join("/", p)) {
      case "POST auth/login": return login(r);
      case "POST auth/refresh": return refresh(r);
      case "POST auth/getLogin": { User u = requireUser(r); return u.login != null ? u.login : u.phoneNumber; }
      case "POST auth/register": return register(r);
      case "POST auth/confirm": return confirm(r);
      case "POST auth/send-confirmation": return sendConfirmation(r);
      case "POST auth/restore": return restore(r);
      case "POST auth/check-restore-password-code": return checkRestoreCode(r);
      case "POST auth/restore-password": return restorePassword(r);
      case "POST auth/change-password": return changePassword(r);
      case "POST auth/check": { User u = userByLogin(str(r.body, "login")); return u != null && !u.disabled; }
      case "POST auth/delete": return deleteAccount(r);
      case "GET auth/settings": { requireUser(r); return Map.of("email", "", "receipt_send_method", 1); }
      case "GET auth/sberbank/authorize": return sberAuthorize();
      case "GET auth/sberbank/endpoint": return sberEndpoint(r);
      case "GET user/info": return requireUser(r);
      case "GET cards": { User u = requireUser(r); return userCards(u).stream().map(this::cardJson).collect(toJsonArray()); }
      case "POST cards/add": return addBankCard(r);
      case "POST cards/confirmPayment": return confirmPayment(r);
      case "POST cards/confirm": return confirmCard(r);
      case "POST cards/transport/add": return addTransportCard(r);
      case "POST cards/delete": return deleteCard(r);
      case "POST cards/unblock": return unblockCard(r);
      case "POST trips/search": return searchTrips(r);
      case "POST purchase/register": return registerPurchase(r);
      case "POST purchase/status": return purchaseStatus(r);
      case "POST Topup/register": return registerRefill(r);
      case "GET Topup": return topups(r);
      case "GET tickets": return ticketList(r);
      case "GET ticketTypes": return ticketTypeList(r);
      case "GET ticketTypes/regions": return ticketTypeRegions(r);
      case "GET info/routes/regions": return regions.stream().filter(g -> routes.stream().anyMatch(x -> x.regionId == g.id)).collect(Collectors.toList());
      case "GET info/stops": return stopList(r);
      case "POST info/routes": return routeList(r);
      case "POST info/tariff_types": return tariffTypes(r);
      case "POST info/tariff_type_conditions": return tariffConditions(r);
      case "GET clientMerge": return mergeInfo(r);
      case "POST clientMerge/start": return startMerge(r);
      default: break;
    }
    if (r.method.equals("GET") && p.size() == 2 && p.get(0).equals("cards")) return cardJson(ownCard(requireUser(r), p.get(1)));
    if (r.method.equals("POST") && p.size() == 3 && p.get(0).equals("tickets") && p.get(2).equals("visibility")) return setVisibility(r, p.get(1));
    if (r.method.equals("POST") && p.size() == 3 && p.get(0).equals("clientMerge") && p.get(2).equals("finish")) return finishMerge(r, p.get(1));
    if (r.method.equals("DELETE") && p.size() == 2 && p.get(0).equals("clientMerge")) return cancelMerge(r, p.get(1));
    if (r.method.equals("GET") && p.size() == 1 && GUID.matcher(p.get(0)).matches()) return ownOrder(requireUser(r), p.get(0)).status.name().toLowerCase();
    throw err(404, "Not found: " + r.method + " /api/" + String.join("/", p));
  }

  // ---- Helpers ----------------------------------------------------------------------------------

  Instant now() { return Instant.now(); }

  static String hash(String s) {
    try {
      byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
      StringBuilder sb = new StringBuilder();
      for (byte b : d) sb.append(String.format("%02x", b));
      return sb.toString();
    } catch (Exception e) { throw new IllegalStateException(e); }
  }

  String randomHex(int bytes) {
    byte[] b = new byte[bytes];
    random.nextBytes(b);
    StringBuilder sb = new StringBuilder();
    for (byte x : b) sb.append(String.format("%02x", x));
    return sb.toString();
  }

  static String maskPan(String pan) { return pan.substring(0, 6) + "******" + pan.substring(pan.length() - 4); }

  /** The client's password policy (API-SPEC §4.5). */
  static boolean passwordPolicyOk(String p) {
    return p != null && p.length() >= 8 && p.matches("(?s).*[A-ZА-Я].*") && p.matches("(?s).*[a-zа-я].*")
        && p.matches("(?s).*[0-9].*") && p.matches("(?s).*[^А-Яа-яA-Za-z0-9/s].*");
  }

  /** A body value by key, matched case-insensitively if the exact key is absent; null for JSON null. */
  static JsonElement get(JsonObject o, String key) {
    JsonElement e = o.get(key);
    if (e == null) for (Map.Entry<String, JsonElement> en : o.entrySet()) if (en.getKey().equalsIgnoreCase(key)) e = en.getValue();
    return e == null || e.isJsonNull() ? null : e;
  }
  static String str(JsonObject o, String key) { JsonElement e = get(o, key); return e == null ? null : e.getAsString(); }
  static Integer intVal(JsonObject o, String key) { JsonElement e = get(o, key); return e == null ? null : e.getAsInt(); }
  static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }
  static Integer intQuery(Req r, String key) { String v = r.q(key); return v == null || v.isEmpty() ? null : Integer.valueOf(v); }

  static <T extends JsonElement> java.util.stream.Collector<T, JsonArray, JsonArray> toJsonArray() {
    return java.util.stream.Collector.of(JsonArray::new, JsonArray::add, (a, b) -> { a.addAll(b); return a; });
  }

  User createUser(String phone, String password) {
    User u = new User();
    u.id = nextUserId++;
    u.login = phone; u.phoneNumber = phone;
    setPassword(u, password);
    users.put(u.id, u);
    return u;
  }

  private void setPassword(User u, String password) {
    u.passwordHash = password == null ? null : hash(password);
    u.passwordPolicyOk = password == null || passwordPolicyOk(password);
  }

  /** The active phone/password account with this login. */
  User userByLogin(String login) {
    if (login == null) return null;
    return users.values().stream().filter(u -> !u.deleted && u.passwordHash != null && login.equals(u.login)).findFirst().orElse(null);
  }

  User sberUser(String phone) {
    return users.values().stream().filter(u -> !u.deleted && phone.equals(u.sberPhone)).findFirst().orElse(null);
  }

  private User requireUser(Req r) {
    String h = r.authorization;
    if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) throw unauth(10, "Неверный токен");
    Token t = accessTokens.get(h.substring(7).trim());
    if (t == null) throw unauth(10, "Неверный токен");
    if (t.expiresAt.isBefore(now())) throw unauth(11, "Срок действия токена истёк");
    User u = users.get(t.userId);
    if (u == null || u.deleted) throw unauth(10, "Неверный токен");
    if (u.disabled) throw unauth(3, "Пользователь отключен");
    r.user = u;
    return u;
  }

  /** Opens a session: the refresh token goes in the envelope, the access token is returned as data. */
  private String issueTokens(User u, Req r) {
    String rt = "rt-" + randomHex(24), at = "at-" + randomHex(24);
    sessions.put(rt, new Token(rt, u.id, now().plus(REFRESH_TTL)));
    accessTokens.put(at, new Token(at, u.id, now().plus(ACCESS_TTL)));
    r.refreshToken = rt;
    r.user = u;
    return at;
  }

  private void revokeTokens(long userId) {
    sessions.values().removeIf(t -> t.userId == userId);
    accessTokens.values().removeIf(t -> t.userId == userId);
  }

  private void sendSms(ConfirmSession cs) {
    cs.code = String.format("%05d", random.nextInt(100000));
    cs.expiresAt = now().plus(CODE_TTL);
    cs.attempts = 0;
    lastSms.put(cs.phone, cs.code);
    // The code is only kept for lastSmsCode and printed to standard output; no SMS is delivered to
    // the phone.
    System.out.println("[apistub] SMS to " + cs.phone + ": code " + cs.code);
  }

  private ConfirmSession confirmSession(String token, String kind) {
    ConfirmSession cs = token == null ? null : confirmSessions.get(token);
    if (cs == null || !cs.kind.equals(kind) || cs.expiresAt.isBefore(now())) throw err(7, "Срок действия кода истёк");
    if (cs.attempts >= MAX_CODE_ATTEMPTS) throw err(7, "Превышено число попыток ввода кода");
    return cs;
  }

  private static void checkCode(ConfirmSession cs, String code) {
    if (!cs.code.equals(code)) { cs.attempts++; throw err(6, "Неверный код подтверждения"); }
  }

  List<Card> userCards(User u) {
    return cards.values().stream().filter(c -> Objects.equals(c.userId, u.id)).collect(Collectors.toList());
  }

  private Card ownCard(User u, String cardId) {
    Card c = cardId == null ? null : cards.get(cardId);
    if (c == null || !Objects.equals(c.userId, u.id)) throw err(1, "Карта не найдена");
    return c;
  }

  private Order ownOrder(User u, String orderId) {
    Order o = orderId == null ? null : orders.get(orderId);
    if (o == null || o.userId != u.id) throw err(1, "Заказ не найден");
    return o;
  }

  protected void addPayment(String cardId, int sum, Instant at) {
    Payment p = new Payment();
    p.cardId = cardId; p.sum = sum; p.at = at; p.organization = StubSeed.OPERATOR;
    p.time = new SimpleDateFormat(DATE_PATTERN + "XXX").format(Date.from(at));
    payments.add(p);
  }

  Stop stop(int id) { return stops.stream().filter(s -> s.id == id).findFirst().orElse(null); }
  Region region(int id) { return regions.stream().filter(g -> g.id == id).findFirst().orElse(null); }

  private Date parseDate(String s) {
    if (s == null || s.isBlank()) return null;
    try { return new SimpleDateFormat(DATE_PATTERN).parse(s); }
    catch (ParseException e) { return toDate(LocalDate.parse(s.substring(0, 10)).atStartOfDay()); }
  }

  static Date toDate(LocalDateTime t) { return Date.from(t.atZone(ZoneId.systemDefault()).toInstant()); }
  static LocalDateTime toLocal(Date d) { return LocalDateTime.ofInstant(d.toInstant(), ZoneId.systemDefault()); }

  // ---- Auth -------------------------------------------------------------------------------------

  private Object login(Req r) {
    User u = userByLogin(str(r.body, "login"));
    String password = str(r.body, "password");
    // HTTP 401 code 3: the client's wrong-password path, which leads to its NoAuth screen.
    if (u == null || password == null || !hash(password).equals(u.passwordHash)) throw unauth(3, "Неверный логин или пароль");
    if (u.disabled) throw unauth(3, "Пользователь отключен");
    r.haveMerge = sberUser(u.phoneNumber) != null && sberUser(u.phoneNumber) != u;
    return issueTokens(u, r);
  }

  private Object refresh(Req r) {
    String rt = str(r.body, "refreshToken");
    Token s = rt == null ? null : sessions.get(rt);
    User u = s == null ? null : users.get(s.userId);
    if (s == null || s.expiresAt.isBefore(now()) || u == null || u.deleted) throw unauth(10, "Неверный токен");
    if (u.disabled) throw unauth(3, "Пользователь отключен");
    if (s.expiresAt.isAfter(now().plus(REFRESH_REUSE))) sessions.put(rt, new Token(rt, u.id, now().plus(REFRESH_REUSE)));
    return issueTokens(u, r);
  }

  private Object register(Req r) {
    String phone = str(r.body, "phone"), password = str(r.body, "password");
    if (phone == null || !PHONE.matcher(phone).matches()) throw err(2, "Некорректный номер телефона");
    if (!passwordPolicyOk(password)) throw err(5, "Пароль не соответствует требованиям");
    if (userByLogin(phone) != null) throw err(4, "Пользователь с таким номером уже зарегистрирован");
    return openConfirmSession("register", phone, password);
  }

  /** Sends the SMS code of a new register or restore session; returns the session's token. */
  private String openConfirmSession(String kind, String phone, String password) {
    ConfirmSession cs = new ConfirmSession();
    cs.token = UUID.randomUUID().toString(); cs.kind = kind; cs.phone = phone; cs.password = password;
    sendSms(cs);
    confirmSessions.put(cs.token, cs);
    return cs.token;
  }

  private Object confirm(Req r) {
    ConfirmSession cs = confirmSession(str(r.body, "token"), "register");
    checkCode(cs, str(r.body, "data"));
    if (userByLogin(cs.phone) != null) throw err(4, "Пользователь с таким номером уже зарегистрирован");
    confirmSessions.remove(cs.token);
    return issueTokens(createUser(cs.phone, cs.password), r);
  }

  private Object sendConfirmation(Req r) {
    String token = str(r.body, "token");
    ConfirmSession cs = token == null ? null : confirmSessions.get(token);
    if (cs == null) throw err(7, "Срок действия кода истёк");
    sendSms(cs);
    return cs.token;
  }

  private Object restore(Req r) {
    String login = str(r.body, "login");
    if (userByLogin(login) == null) throw err(1, "Пользователь не найден");
    return openConfirmSession("restore", login, null);
  }

  private Object checkRestoreCode(Req r) {
    ConfirmSession cs = confirmSession(str(r.body, "token"), "restore");
    checkCode(cs, str(r.body, "data"));
    cs.verified = true;
    return cs.token;
  }

  private Object restorePassword(Req r) {
    ConfirmSession cs = confirmSession(str(r.body, "token"), "restore");
    checkCode(cs, str(r.body, "data"));
    String password = str(r.body, "password");
    if (!passwordPolicyOk(password)) throw err(5, "Пароль не соответствует требованиям");
    User u = userByLogin(cs.phone);
    if (u == null) throw err(1, "Пользователь не найден");
    if (u.disabled) throw unauth(3, "Пользователь отключен");
    confirmSessions.remove(cs.token);
    setPassword(u, password);
    revokeTokens(u.id);
    return issueTokens(u, r);
  }

  private Object changePassword(Req r) {
    User u = requireUser(r);
    String old = str(r.body, "oldPassword"), password = str(r.body, "password");
    JsonElement reset = get(r.body, "resetTokens");
    if (u.passwordHash == null || old == null || !hash(old).equals(u.passwordHash) || !passwordPolicyOk(password) || old.equals(password))
      throw err(2, "Данные не удалось обновить");
    setPassword(u, password);
    if (reset != null && reset.getAsBoolean()) revokeTokens(u.id);
    return issueTokens(u, r);
  }

  private Object deleteAccount(Req r) {
    User u = requireUser(r);
    for (Card c : userCards(u)) detachCard(c);
    u.deleted = true;
    revokeTokens(u.id);
    merges.values().removeIf(m -> m.initiatorUserId == u.id);
    return "OK";
  }

  private Object sberAuthorize() {
    String state = randomHex(16);
    sberStates.add(state);
    Map<String, Object> m = new LinkedHashMap<>();
    m.put("scopes", List.of("openid", "name", "mobile"));
    m.put("clientId", "apistub-sber-client");
    m.put("state", state);
    m.put("nonce", randomHex(16));
    return m;
  }

  private Object sberEndpoint(Req r) {
    String state = r.q("state");
    if (state == null || !sberStates.remove(state)) throw err(2, "Некорректные данные запроса");
    String[] id = sberCodes.remove(r.q("code"));
    if (id == null) throw err(2, "Некорректные данные запроса");
    User u = sberUser(id[0]);
    if (u == null) {
      u = createUser(id[0], null);
      u.login = null; u.sberPhone = id[0];
      u.lastName = Objects.toString(id[1], ""); u.firstName = Objects.toString(id[2], ""); u.middleName = Objects.toString(id[3], "");
    }
    if (u.disabled) throw unauth(3, "Пользователь отключен");
    User other = userByLogin(id[0]);
    r.haveMerge = other != null && other != u;
    return issueTokens(u, r);
  }

  // ---- Merge ------------------------------------------------------------------------------------

  /** 1 = a phone/password account to merge with, 2 = a Sber ID account, 0 = none. */
  private int mergeKind(User u) {
    User pw = userByLogin(u.phoneNumber), sb = sberUser(u.phoneNumber);
    if (u.passwordHash == null && pw != null && pw != u) return 1;
    if (u.sberPhone == null && sb != null && sb != u) return 2;
    return 0;
  }

  private Object mergeInfo(Req r) {
    int kind = mergeKind(requireUser(r));
    return Map.of("possibleMerges", kind > 0 ? List.of(kind) : List.of(), "canMerge", kind > 0);
  }

  private Object startMerge(Req r) {
    User u = requireUser(r);
    int kind = mergeKind(u);
    if (kind == 0) throw err(2, "Объединение учётных записей недоступно");
    Merge m = new Merge();
    m.mergeId = UUID.randomUUID().toString(); m.initiatorUserId = u.id; m.targetKind = kind;
    merges.put(m.mergeId, m);
    return Map.of("mergeId", m.mergeId);
  }

  private Object finishMerge(Req r, String mergeId) {
    User u = requireUser(r);
    Merge m = merges.get(mergeId);
    if (m == null) throw err(1, "Объединение не найдено");
    User from = users.get(m.initiatorUserId);
    if (!m.status.equals("pending") || from == null || from.deleted || from == u || !from.phoneNumber.equals(u.phoneNumber))
      throw err(2, "Объединение невозможно");
    for (Card c : userCards(from)) c.userId = u.id;
    if (from.sberPhone != null) u.sberPhone = from.sberPhone;
    if (from.passwordHash != null && u.passwordHash == null) {
      u.login = from.login; u.passwordHash = from.passwordHash; u.passwordPolicyOk = from.passwordPolicyOk;
    }
    if (u.lastName.isEmpty() && u.firstName.isEmpty()) { u.lastName = from.lastName; u.firstName = from.firstName; u.middleName = from.middleName; }
    from.deleted = true;
    revokeTokens(from.id);
    m.status = "done";
    return true;
  }

  private Object cancelMerge(Req r, String mergeId) {
    User u = requireUser(r);
    Merge m = merges.get(mergeId);
    if (m == null || m.initiatorUserId != u.id || !m.status.equals("pending")) throw err(1, "Объединение не найдено");
    m.status = "cancelled";
    return true;
  }

  // ---- Cards ------------------------------------------------------------------------------------

  private JsonObject cardJson(Card c) {
    JsonObject o = gson.toJsonTree(c).getAsJsonObject();
    o.addProperty("ticketsCount", tickets.values().stream().filter(t -> t.cardId.equals(c.id) && ticketStatus(t).equals("1")).count());
    return o;
  }

  /** Bank cards go away with their tickets; transport cards go back to the registry. */
  private void detachCard(Card c) {
    if (c.isTransport()) { c.userId = null; c.name = null; return; }
    cards.remove(c.id);
    tickets.values().removeIf(t -> t.cardId.equals(c.id));
  }

  static boolean luhn(String pan) {
    int sum = 0;
    for (int i = 0; i < pan.length(); i++) {
      int d = pan.charAt(pan.length() - 1 - i) - '0';
      if (i % 2 == 1) { d *= 2; if (d > 9) d -= 9; }
      sum += d;
    }
    return sum % 10 == 0;
  }

  static String paymentSystem(String pan) {
    int two = Integer.parseInt(pan.substring(0, 2)), four = Integer.parseInt(pan.substring(0, 4));
    if (pan.startsWith("4")) return "1";
    if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) return "3";
    if (four >= 2200 && four <= 2204) return "4";
    if (two == 50 || (two >= 56 && two <= 58) || two == 63 || two == 67) return "2";
    return "4";
  }

  private Object addBankCard(Req r) {
    User u = requireUser(r);
    String name = str(r.body, "name"), pan = digits(str(r.body, "PAN")), cvc = digits(str(r.body, "CVC"));
    String month = digits(str(r.body, "month")), year = digits(str(r.body, "year"));
    int yy = LocalDate.now().getYear() % 100;
    boolean ok = pan.length() == 16 && luhn(pan) && cvc.length() == 3 && name != null && !name.isBlank() && name.length() <= 60
        && month.matches("0[1-9]|1[0-2]") && year.matches("\\d\\d") && Integer.parseInt(year) >= yy
        && !(Integer.parseInt(year) == yy && Integer.parseInt(month) < LocalDate.now().getMonthValue());
    if (!ok) throw err(2, "Некорректные данные карты");
    String panHash = hash(pan);
    if (userCards(u).stream().anyMatch(c -> panHash.equals(c.panHash))) throw err(4, "Карта уже добавлена");
    Order o = newOrder(OrderKind.BIND, u, null, 0);
    o.bindingToken = randomHex(16); o.panMasked = maskPan(pan); o.panHash = panHash; o.systemId = paymentSystem(pan); o.cardName = name.trim();
    Map<String, Object> m = new LinkedHashMap<>();
    m.put("url", getRootUrl() + "/pay/bind/" + o.orderId);
    m.put("orderNumber", o.orderId);
    return m;
  }

  private Object confirmPayment(Req r) {
    User u = requireUser(r);
    Order o = ownOrder(u, str(r.body, "orderNumber"));
    if (o.kind != OrderKind.BIND) throw err(1, "Заказ не найден");
    return Map.of("url", getRootUrl() + "/pay/bind/" + o.orderId + "?step=3ds", "packedCReq",
        Base64.getEncoder().encodeToString(o.orderId.getBytes(StandardCharsets.UTF_8)));
  }

  private Object confirmCard(Req r) {
    User u = requireUser(r);
    Order o = ownOrder(u, str(r.body, "orderId"));
    if (o.kind != OrderKind.BIND) throw err(1, "Заказ не найден");
    if (o.status != OrderStatus.PAID) throw err(20, "Оплата не завершена");
    if (!o.bindingToken.equals(str(r.body, "state"))) throw err(2, "Некорректные данные запроса");
    if (!o.bound) {
      Card c = new Card();
      c.id = "c-" + nextCardNo++; c.type = "1"; c.userId = u.id; c.panMasked = o.panMasked; c.panHash = o.panHash;
      c.systemId = o.systemId; c.name = o.cardName;
      cards.put(c.id, c);
      o.bound = true;
    }
    return true;
  }

  private Object addTransportCard(Req r) {
    User u = requireUser(r);
    String number = digits(str(r.body, "PAN")), cvc = Objects.toString(str(r.body, "CVC"), "").trim(), name = str(r.body, "name");
    Card c = cards.values().stream().filter(x -> x.isTransport() && x.panMasked.equals(number)).findFirst().orElse(null);
    if (c == null) return addResult(false, "Карта не найдена");
    if (c.userId != null) return addResult(false, "Карта уже привязана");
    if (c.cvc != null && cvc.isEmpty()) throw err(8, "Для привязки карты требуется CVC");
    if (c.cvc != null && !c.cvc.equals(cvc)) return addResult(false, "Неверный CVC");
    c.userId = u.id;
    c.name = name == null || name.isBlank() ? null : name.trim();
    return addResult(true, "");
  }

  private static Map<String, Object> addResult(boolean success, String message) {
    return Map.of("success", success, "errorMessage", message);
  }

  private Object deleteCard(Req r) {
    detachCard(ownCard(requireUser(r), str(r.body, "cardId")));
    return true;
  }

  /** A bank card blocked for unpaid fares is unblocked by settling its debt trips. */
  private Object unblockCard(Req r) {
    Card c = ownCard(requireUser(r), str(r.body, "cardId"));
    if (!c.blocked) return true;
    if (c.isTransport()) throw err(2, "Разблокировка карты невозможна");
    Date paid = new Date();
    trips.stream().filter(t -> t.cardId.equals(c.id) && "1".equals(t.tripType) && t.paymentDate == null)
        .forEach(t -> { t.paymentDate = paid; t.statusId = 1; });
    c.blocked = false;
    return true;
  }

  // ---- Trips and top-ups ------------------------------------------------------------------------

  private Object searchTrips(Req r) {
    Card c = ownCard(requireUser(r), str(r.body, "cardId"));
    Integer top = intVal(r.body, "top");
    return trips.stream().filter(t -> t.cardId.equals(c.id)).sorted(Comparator.comparing((Trip t) -> t.date).reversed())
        .limit(top == null || top < 0 ? Long.MAX_VALUE : top).collect(Collectors.toList());
  }

  /** Topup dates: yyyy-MM-dd, yyyy-MM-ddTHH:mm or yyyy-MM-ddTHH:mm:ss, local time; a date alone as
   *  DateTo takes in that whole day. */
  private static Instant queryDate(String s, boolean end) {
    if (s == null || s.isBlank()) return null;
    LocalDateTime t = s.length() <= 10 ? LocalDate.parse(s).atTime(end ? 23 : 0, end ? 59 : 0, end ? 59 : 0) : LocalDateTime.parse(s);
    return t.atZone(ZoneId.systemDefault()).toInstant();
  }

  private Object topups(Req r) {
    Card c = ownCard(requireUser(r), r.q("CardId"));
    Instant from = queryDate(r.q("DateFrom"), false), to = queryDate(r.q("DateTo"), true);
    return payments.stream().filter(p -> p.cardId.equals(c.id) && (from == null || !p.at.isBefore(from)) && (to == null || !p.at.isAfter(to)))
        .sorted(Comparator.comparing((Payment p) -> p.at).reversed()).collect(Collectors.toList());
  }

  // ---- Tickets and ticket types -----------------------------------------------------------------

  static String ticketStatus(Ticket t) {
    if (t.cancelled) return "4";
    if (t.expireDate != null && t.expireDate.before(new Date())) return "3";
    return "1";
  }

  private static JsonObject balance(int balance, int start, String type) {
    JsonObject o = new JsonObject();
    o.addProperty("balance", balance);
    o.addProperty("startBalance", start);
    o.addProperty("expiresSoonCount", 3);
    if (type != null) o.addProperty("type", type);
    return o;
  }

  /** A used-up trips ticket stays active, with balance 0, until its period ends. */
  static boolean usedUp(Ticket t) { return t.ridesLeft != null && t.ridesLeft <= 0; }

  /** Start of the next period of an active period ticket that can be renewed, else null. */
  private Date renewStart(Ticket t) {
    Date next = new Date(t.expireDate.getTime() + 1000);
    boolean renewable = ticketStatus(t).equals("1") && t.ridesStart == null && ticketTypes.get(t.typeId).purchaseBenefitTypeAttribute == null;
    return renewable && tickets.values().stream().noneMatch(x -> x.cardId.equals(t.cardId) && x.typeId == t.typeId
        && !x.startDate.before(next)) ? next : null;
  }

  private JsonObject ticketJson(Ticket t) {
    TicketType tt = ticketTypes.get(t.typeId);
    Card card = cards.get(t.cardId);
    JsonObject o = new JsonObject();
    o.addProperty("id", t.id);
    o.addProperty("cardId", t.cardId);
    o.addProperty("typeId", t.typeId);
    o.addProperty("hidden", t.hidden);
    o.addProperty("status", ticketStatus(t));
    if (t.ridesStart != null) {
      o.add("currentBalance", balance(t.ridesLeft, t.ridesStart, "2"));
      o.add("ridesBalance", balance(t.ridesLeft, t.ridesStart, null));
    } else {
      long day = 86400_000L, now = System.currentTimeMillis();
      int total = (int) ((t.expireDate.getTime() - t.startDate.getTime() + day - 1) / day);
      int left = (int) Math.max(0, (t.expireDate.getTime() - Math.max(now, t.startDate.getTime()) + day - 1) / day);
      o.add("currentBalance", balance(left, total, "3"));
      o.add("daysBalance", balance(left, total, null));
    }
    o.add("region", gson.toJsonTree(region(tt.regionId)));
    o.add("regionalStartDate", gson.toJsonTree(t.startDate));
    o.add("regionalExpireDate", gson.toJsonTree(t.expireDate));
    o.add("ticketType", typeJson(tt, card == null ? List.of() : List.of(card)));
    Date renew = renewStart(t);
    if (renew != null) {
      JsonObject n = new JsonObject();
      n.addProperty("cardId", t.cardId);
      n.add("regionalStartDate", gson.toJsonTree(renew));
      n.addProperty("ticketTypeId", t.typeId);
      o.add("renew", n);
    }
    if (t.socialBenefitId != null) o.addProperty("socialBenefitId", t.socialBenefitId);
    if (t.socialBenefitTypeId != null) o.addProperty("socialBenefitTypeId", t.socialBenefitTypeId);
    return o;
  }

  /** Start of a fixed-period ticket bought now: the next day, month or year. */
  static Date fixedPeriodStart(TicketType tt) {
    LocalDate d = LocalDate.now();
    return toDate(switch ((String) tt.periodAttribute.type) {
      case "1" -> d.plusDays(1).atStartOfDay();
      case "2" -> d.withDayOfMonth(1).plusMonths(1).atStartOfDay();
      default -> d.withDayOfYear(1).plusYears(1).atStartOfDay();
    });
  }

  @SuppressWarnings("unchecked")
  private static boolean benefitFits(TicketType tt, Card c) {
    if (tt.purchaseBenefitTypeAttribute == null) return true;
    List<BenefitType> need = (List<BenefitType>) tt.purchaseBenefitTypeAttribute.value;
    return c.activeSocialBenefits.stream().anyMatch(b -> need.stream().anyMatch(n -> n.id == b.benefitTypeId));
  }

  /** The type as the client sees it, with availability and availableForCards worked out over `over`. */
  private JsonObject typeJson(TicketType tt, List<Card> over) {
    JsonObject o = gson.toJsonTree(tt).getAsJsonObject();
    if ("3".equals(tt.startType())) o.add("regionalStartDate", gson.toJsonTree(fixedPeriodStart(tt)));
    List<Card> eligible = over.stream().filter(c -> benefitFits(tt, c)).collect(Collectors.toList());
    List<Card> unblocked = eligible.stream().filter(c -> !c.blocked).collect(Collectors.toList());
    List<Card> free = unblocked.stream().filter(c -> tickets.values().stream()
        .noneMatch(t -> t.cardId.equals(c.id) && t.typeId == tt.id && ticketStatus(t).equals("1") && !usedUp(t))).collect(Collectors.toList());
    String availability = over.isEmpty() ? "2" : eligible.isEmpty() ? "3" : unblocked.isEmpty() ? "5" : free.isEmpty() ? "4" : "1";
    o.addProperty("availability", availability);
    o.add("availableForCards", gson.toJsonTree(availability.equals("1") ? free.stream().map(TicketCard::new).collect(Collectors.toList()) : List.of()));
    return o;
  }

  private Object ticketList(Req r) {
    User u = requireUser(r);
    String cardId = r.q("cardId");
    Set<String> ids = cardId != null ? Set.of(ownCard(u, cardId).id) : userCards(u).stream().map(c -> c.id).collect(Collectors.toSet());
    return tickets.values().stream().filter(t -> ids.contains(t.cardId) && !t.hidden)
        .sorted(Comparator.comparingLong((Ticket t) -> t.id).reversed()).map(this::ticketJson).collect(toJsonArray());
  }

  private Object setVisibility(Req r, String ticketId) {
    User u = requireUser(r);
    Ticket t = tickets.get(Long.parseLong(ticketId));
    Card c = t == null ? null : cards.get(t.cardId);
    if (c == null || !Objects.equals(c.userId, u.id)) throw err(1, "Билет не найден");
    JsonElement v = get(r.body, "visible");
    boolean visible = v != null && v.getAsBoolean();
    if (!visible && ticketStatus(t).equals("1") && !usedUp(t)) throw err(2, "Действующий билет нельзя скрыть");
    t.hidden = !visible;
    return null;
  }

  private Object ticketTypeList(Req r) {
    User u = requireUser(r);
    Integer regionId = intQuery(r, "regionId");
    String cardId = r.q("cardId");
    List<Card> over = cardId != null ? List.of(ownCard(u, cardId)) : userCards(u);
    return ticketTypes.values().stream().filter(t -> regionId == null || t.regionId == regionId)
        .sorted(Comparator.comparingInt((TicketType t) -> t.orderNr)).map(t -> typeJson(t, over)).collect(toJsonArray());
  }

  private Object ticketTypeRegions(Req r) {
    requireUser(r);
    List<Region> list = regions.stream().filter(g -> ticketTypes.values().stream().anyMatch(t -> t.regionId == g.id)).collect(Collectors.toList());
    return Map.of("suggestedRegion", list.get(0), "regions", list);
  }

  // ---- Purchases and refills --------------------------------------------------------------------

  private Order newOrder(OrderKind kind, User u, String cardId, int amount) {
    Order o = new Order();
    o.orderId = UUID.randomUUID().toString(); o.purchaseId = "p-" + nextPurchaseNo++;
    o.kind = kind; o.userId = u.id; o.cardId = cardId; o.amount = amount;
    orders.put(o.orderId, o);
    return o;
  }

  private static Map<String, Object> registerResult(Order o, int resultCode, String message, String redirectUrl) {
    Map<String, Object> m = new LinkedHashMap<>();
    if (o != null) { m.put("orderId", o.orderId); m.put("purchaseId", o.purchaseId); }
    m.put("resultCode", resultCode);
    if (message != null) m.put("resultMessage", message);
    m.put("redirectUrl", redirectUrl);
    return m;
  }

  private Object registerPurchase(Req r) {
    User u = requireUser(r);
    Integer typeId = intVal(r.body, "ticketTypeId");
    TicketType tt = typeId == null ? null : ticketTypes.get(typeId);
    if (tt == null) return registerResult(null, 3, "Тип билета недоступен", "");
    Card c = cards.get(Objects.toString(str(r.body, "cardId"), ""));
    if (c == null || !Objects.equals(c.userId, u.id) || c.blocked) return registerResult(null, 1, "Карта недоступна для покупки", "");
    JsonArray avail = typeJson(tt, userCards(u)).getAsJsonArray("availableForCards");
    boolean cardOk = false;
    for (JsonElement e : avail) cardOk |= e.getAsJsonObject().get("id").getAsString().equals(c.id);
    Date start = parseDate(str(r.body, "periodStartDate"));
    // A renewal: the next period of the card's ticket of this type.
    cardOk |= start != null && tickets.values().stream().anyMatch(t -> t.cardId.equals(c.id) && t.typeId == tt.id && start.equals(renewStart(t)));
    if (!cardOk) return registerResult(null, 3, "Билет недоступен для этой карты", "");
    Integer nominalId = intVal(r.body, "nominalId");
    Nominal n = tt.nominals.stream().filter(x -> nominalId != null && x.id == nominalId).findFirst().orElse(null);
    if (!tt.nominals.isEmpty() && n == null) return registerResult(null, 4, "Выберите количество поездок", "");
    Order o = newOrder(OrderKind.TICKET, u, c.id, n != null ? n.price : tt.price);
    o.ticketTypeId = tt.id; o.nominalId = n == null ? null : n.id; o.periodStart = start;
    return registerResult(o, 0, null, getRootUrl() + "/pay/order/" + o.orderId);
  }

  private Object registerRefill(Req r) {
    User u = requireUser(r);
    Card c = cards.get(Objects.toString(str(r.body, "cardId"), ""));
    Integer amount = intVal(r.body, "amount");
    if (c == null || !Objects.equals(c.userId, u.id) || !c.isTransport() || c.blocked) return registerResult(null, 1, "Карта недоступна для пополнения", "");
    int bal = c.balance == null ? 0 : c.balance;
    if (amount == null || amount < 100 || bal + amount > MAX_BALANCE) return registerResult(null, 2, "Недопустимая сумма пополнения", "");
    Order o = newOrder(OrderKind.REFILL, u, c.id, amount);
    return registerResult(o, 0, null, getRootUrl() + "/pay/order/" + o.orderId);
  }

  private Object purchaseStatus(Req r) {
    Order o = ownOrder(requireUser(r), str(r.body, "orderId"));
    if (o.status == OrderStatus.PENDING) throw err(20, "Оплата не завершена");
    if (o.status == OrderStatus.DECLINED) throw err(21, "Оплата отклонена");
    Map<String, Object> m = new LinkedHashMap<>();
    m.put("resultCode", 0);
    m.put("resultMessage", "Оплачено");
    m.put("status", 2);
    m.put("ticketId", o.ticketId == null ? 0 : o.ticketId);
    return m;
  }

  private long issueTicket(Order o) {
    TicketType tt = ticketTypes.get(o.ticketTypeId);
    Ticket t = new Ticket();
    t.id = nextTicketId++; t.cardId = o.cardId; t.typeId = tt.id; t.nominalId = o.nominalId;
    LocalDateTime start = o.periodStart != null ? toLocal(o.periodStart)
        : "3".equals(tt.startType()) ? toLocal(fixedPeriodStart(tt)) : LocalDateTime.now().withNano(0);
    int n = (Integer) tt.periodAttribute.value;
    LocalDateTime end = switch ((String) tt.periodAttribute.type) {
      case "1" -> start.plusDays(n);
      case "2" -> start.plusMonths(n);
      default -> start.plusYears(n);
    };
    t.startDate = toDate(start);
    t.expireDate = toDate(end.minusSeconds(1));
    tt.nominals.stream().filter(x -> o.nominalId != null && x.id == o.nominalId).findFirst()
        .ifPresent(x -> { t.ridesStart = (int) x.value; t.ridesLeft = (int) x.value; });
    if (tt.purchaseBenefitTypeAttribute != null) {
      Card c = cards.get(o.cardId);
      if (c != null && !c.activeSocialBenefits.isEmpty()) t.socialBenefitTypeId = c.activeSocialBenefits.get(0).benefitTypeId;
    }
    tickets.put(t.id, t);
    return t.id;
  }

  // ---- Routes reference data --------------------------------------------------------------------

  private Object stopList(Req r) {
    Integer regionId = intQuery(r, "regionId"), from = intQuery(r, "fromStopId");
    Set<Integer> ids = routes.stream().filter(x -> (regionId == null || x.regionId == regionId) && (from == null || x.fromStopId == from))
        .map(x -> from == null ? x.fromStopId : x.toStopId).collect(Collectors.toSet());
    return stops.stream().filter(s -> s.enabled && ids.contains(s.id)).collect(Collectors.toList());
  }

  private Object routeList(Req r) {
    Integer start = intVal(r.body, "startId"), end = intVal(r.body, "endId");
    return routes.stream().filter(x -> Objects.equals(x.fromStopId, start) && Objects.equals(x.toStopId, end)).collect(Collectors.toList());
  }

  private Object tariffTypes(Req r) {
    Integer id = intQuery(r, "id");
    List<TariffType> l = tariffTypes.stream().filter(t -> Objects.equals(t.id, id)).collect(Collectors.toList());
    if (l.isEmpty()) throw err(1, "Тариф не найден");
    return l;
  }

  private Object tariffConditions(Req r) {
    Integer id = intQuery(r, "id");
    List<TariffCondition> l = conditions.stream().filter(t -> Objects.equals(t.id, id)).collect(Collectors.toList());
    if (l.isEmpty()) throw err(1, "Условие тарифа не найдено");
    return l;
  }

  // ---- The bank's payment pages: a plain stand-in that answers "unpaid" --------------------------

  private static String esc(String s) {
    return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  /**
   * GET /pay/order/{orderId} and /pay/bind/{orderId} (the URLs handed to the app) show that the
   * payment was not completed: the bank's service can't be had here. The page links (and after a few
   * seconds navigates) to the failure URL (/pay/purchase/fail/... or /pay/cards/fail/...), which the
   * app's WebView treats as a failed payment; it never goes to a success URL. Other /pay/ pages just
   * show the order's state. No page changes any state.
   */
  private void payPage(HttpExchange ex, String path) throws IOException {
    String html;
    int http = 200;
    synchronized (this) {
      Matcher m = GUID.matcher(path);
      Order o = m.find() ? orders.get(m.group()) : null;
      if (o == null) {
        http = 404;
        html = page("Заказ не найден", "<p>Заказ не найден.</p>", null);
      } else if (path.startsWith("/pay/order/") || path.startsWith("/pay/bind/")) {
        String what = switch (o.kind) {
          case TICKET -> "Покупка билета «" + esc(ticketTypes.get(o.ticketTypeId).name) + "»";
          case REFILL -> "Пополнение карты " + esc(cards.get(o.cardId) == null ? "" : cards.get(o.cardId).panMasked);
          case BIND -> "Привязка карты " + esc(o.panMasked);
        };
        String fail = paymentFailUrl(o.orderId);
        String body = "<p>" + what + (o.amount > 0 ? String.format(", сумма %d,%02d ₽", o.amount / 100, o.amount % 100) : "") + ".</p>"
            + "<p>Оплата не выполнена: платёжный сервис банка недоступен.</p>"
            + "<p><a id=\"back\" href=\"" + esc(fail) + "\">Вернуться в приложение</a></p>";
        html = page("Оплата не выполнена", body, fail);
      } else {
        boolean paid = o.status == OrderStatus.PAID;
        html = page(paid ? "Оплата выполнена" : "Оплата не выполнена",
            "<p>" + (paid ? "Оплата выполнена." : "Оплата не выполнена.") + "</p>", null);
      }
    }
    send(ex, http, "text/html; charset=UTF-8", html);
  }

  private static String page(String title, String body, String refreshTo) {
    return "<!DOCTYPE html><html lang=\"ru\"><head><meta charset=\"utf-8\">"
        + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
        + (refreshTo == null ? "" : "<meta http-equiv=\"refresh\" content=\"5;url=" + esc(refreshTo) + "\">")
        + "<title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
  }
}

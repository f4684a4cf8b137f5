// Stand-in for the app's backend REST API, which can't be had here: the in-memory records of the
// stand-in server. Fields without `transient` go out on the wire under their own names (Gson);
// `transient` fields are the server's own bookkeeping and never leave it.
package apistub;

import com.google.gson.annotations.SerializedName;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class StubModel {
  private StubModel() {}

  public static final class User {
    public transient long id;
    public transient String login;          // "+7XXXXXXXXXX"
    public transient String passwordHash;   // null for a Sber ID only account
    public transient boolean passwordPolicyOk;
    public transient String sberPhone;      // linked Sber ID identity (its phone), or null
    public transient boolean disabled, deleted;
    public String lastName = "", firstName = "", middleName = "", phoneNumber;
  }

  /** A refresh-token session or an access token; both expire and belong to one user. */
  public static final class Token {
    public final String value;
    public final long userId;
    public final Instant expiresAt;
    public Token(String value, long userId, Instant expiresAt) {
      this.value = value; this.userId = userId; this.expiresAt = expiresAt;
    }
  }

  /** Pending registration or password restore, confirmed by an SMS code. */
  public static final class ConfirmSession {
    public String token, kind, phone, password, code;   // password: the one to set on confirm
    public Instant expiresAt;
    public int attempts;
    public boolean verified;
  }

  public static final class SocialBenefit {
    public Integer ticketId, ticketTypeId;
    public int benefitTypeId;
    public String benefitTypeName, benefitTypeSocialBenefitCode, benefitTypeTransportCode;
    public Integer ticketStatusId;
    public String ticketStatusName, ticketStartDate, ticketExpireDate;
    public Integer discountPercent, discountFix;
    public int regionId;
    public String regionName, ticketTypeName, ticketTypeImageUrl;
  }

  /** A bank card of a user, or a physical transport card (unattached while userId is null). */
  public static final class Card {
    @SerializedName("card_id") public String id;
    @SerializedName("pan_masked") public String panMasked;
    @SerializedName("is_blocked") public boolean blocked;
    @SerializedName("system_id") public String systemId;
    public String type;                   // "1" bank, "2" transport
    public Integer balance;               // kopecks, transport cards only
    public String name;
    public List<SocialBenefit> activeSocialBenefits = new ArrayList<>();
    public transient Long userId;
    public transient String cvc;          // transport cards that need a CVC to be attached
    public transient String panHash;      // bank cards: to spot the same PAN twice
    public boolean isTransport() { return "2".equals(type); }
  }

  public static final class Attr {
    public Object type;
    public Object value;
    public String description;
    public Attr(Object type, Object value, String description) {
      this.type = type; this.value = value; this.description = description;
    }
  }

  public static final class BenefitType {
    public int id;
    public String name;
    public BenefitType(int id, String name) { this.id = id; this.name = name; }
  }

  public static final class Nominal {
    public int id;
    public String name;
    public String type = "2";
    public float value;                   // trips
    public int price;                     // kopecks
    public Nominal(int id, int trips, int price) {
      this.id = id; this.name = trips + " поездок"; this.value = trips; this.price = price;
    }
  }

  /** A ticket type as defined; availability and availableForCards are added per request. */
  public static final class TicketType {
    public int id;
    public String name, description = "";
    public int price;
    public int regionId;
    public Attr purchaseBenefitTypeAttribute;     // value: List<BenefitType>
    public Attr purchaseStartDateTypeAttribute;   // value: "1" | "2" | "3"
    public Attr discountPercentAttribute, discountFixAttribute;
    public Attr periodAttribute;                  // type: "1" day | "2" month | "3" year, value: count
    public List<Nominal> nominals = new ArrayList<>();
    public Integer imageId;
    public String imageUrl;
    public int orderNr;
    public String startType() { return (String) purchaseStartDateTypeAttribute.value; }
  }

  public static final class TicketCard {
    public String id, panMasked, systemId;
    public TicketCard(Card c) { id = c.id; panMasked = c.panMasked; systemId = c.systemId; }
  }

  public static final class Ticket {
    public long id;
    public String cardId;
    public int typeId;
    public Integer nominalId;
    public boolean cancelled, hidden;
    public Integer ridesStart, ridesLeft;  // trip tickets
    public Date startDate, expireDate;
    public Integer socialBenefitId, socialBenefitTypeId;
  }

  public static final class FiscalDocument {
    public String id, cardId, companyName, companyAddress, companyInn, paymentAddress, operationType,
        taxatationSystemName, paymentSubjectTypeName, paymentSubjectName, paymentMethod;
    public int amount;
    public String paymentTypeName, vatRateValue;
    public int vatValue;
    public Date documentDate;
    public String shiftNumber;
    public int documentIndex;
    public String fiscalDeviceSerial, fiscalDriveNumber, documentNumber, documentFPD, receiptUrl, fnsUrl;
    public int documentStatusId, fiscalOperatorType;
    public String fiscalOperatorName;
    public int operationTypeId;
    public String vehicleType, vehicleNumber;
  }

  public static final class Trip {
    public String cardId, transactionId, routeId;
    public int regionId;
    public Date date;
    public int type = 1, typeId = 1, statusId = 1;
    public String from, fromLine, to, toLine;
    public double value, terminalValue;   // roubles
    public String tripType = "0";         // "0" common, "1" debt
    public String companyName;
    public int tripNumber;
    public String ticketSeries, ticketNumber;
    public boolean hasBenefit;
    public Date paymentDate;
    public boolean hasFiscalDocument;
    public String routeNumber;
    public List<FiscalDocument> fiscalDocuments;
    public String terminalNumber, vehicleTypeName;
  }

  /** One top-up of a card (PaymentData on the wire). */
  public static final class Payment {
    public int sum;
    public String organization;
    public String time;                   // ISO-8601 with offset
    public transient String cardId;
    public transient Instant at;
  }

  public enum OrderKind { TICKET, REFILL, BIND }
  public enum OrderStatus { PENDING, PAID, DECLINED }

  /** A purchase, a refill or a bank-card binding waiting on the bank's payment page. */
  public static final class Order {
    public String orderId, purchaseId;
    public OrderKind kind;
    public OrderStatus status = OrderStatus.PENDING;
    public long userId;
    public String cardId;                 // ticket, refill
    public Integer ticketTypeId, nominalId;
    public Date periodStart;
    public int amount;                    // kopecks
    public Long ticketId;                 // issued ticket once paid
    public String bindingToken, panMasked, panHash, systemId, cardName; // binding
    public boolean bound;                 // binding: card created by cards/confirm
  }

  public static final class Region {
    public int id;
    public String name, oktmoCode;
    public Integer level, parentId;
    public Region(int id, String name, String oktmoCode, Integer level, Integer parentId) {
      this.id = id; this.name = name; this.oktmoCode = oktmoCode; this.level = level; this.parentId = parentId;
    }
  }

  public static final class Stop {
    public int id;
    public String name;
    public int regionId;
    public boolean enabled = true;
    public String terminalName;
    public Stop(int id, String name, int regionId, String terminalName) {
      this.id = id; this.name = name; this.regionId = regionId; this.terminalName = terminalName;
    }
  }

  public static final class RouteAmount {
    public int priceTypeId, amountMinor;
    public RouteAmount(int priceTypeId, int amountMinor) { this.priceTypeId = priceTypeId; this.amountMinor = amountMinor; }
  }

  public static final class Route {
    public int id, regionId, distance, fromStopId, toStopId;
    public String routeName, routeNumber;
    public Integer routeVariantId;
    public String routeVariantName;
    public List<RouteAmount> diffAmount = new ArrayList<>();
  }

  public static final class TariffType {
    public int id, conditionId;
    public String baseId;                 // "1" by card, "2" by cash
    public TariffType(int id, int conditionId, String baseId) { this.id = id; this.conditionId = conditionId; this.baseId = baseId; }
  }

  public static final class TariffCondition {
    public int id;
    public String name, ticketName;
    public TariffCondition(int id, String name, String ticketName) { this.id = id; this.name = name; this.ticketName = ticketName; }
  }

  public static final class Merge {
    public String mergeId;
    public long initiatorUserId;
    public int targetKind;                // 1 phone/password account, 2 Sber ID account
    public String status = "pending";     // pending | done | cancelled
  }
}

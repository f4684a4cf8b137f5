/*
 * Models a user's bank or transport card read from JSON by Gson, where SerializedName maps the
 * snake_case keys onto constructor properties. Computed getters derive a display colour scheme
 * from type, block flag and payment system, and regroup the card number into blocks of four
 * digits. Equality, hashing and the string form cover all ten stored fields, the mutable ones too.
 */
package ru.bradanor.tkpclient.client.model

import com.google.gson.annotations.SerializedName

/**
 * Card
 *
 * Представляет пользовательскую банковскую карту или транспортную карту
 *
 * @property id - уникальный идентификатор
 * @property panMasked - маскированный номер карты
 * @property isBlocked - флаг блокировки карты
 * @property systemId - ID платёжной системы, [PaymentSystemType]
 * @property type - тип карты, [CardType]
 * @property balance - баланс карты
 * @property name - псевдоним карты
 * @property activeSocialBenefits список активных льгот на карте [SocialBenefit]
 * @property ticketsCount количество активных билетов, доменная логика приложения
 * @property colorScheme карты для отображения, доменная логика приложения, [CardColorSchemeType]
 *
*/
class Card(
        @SerializedName(value = "card_id") val id: String,
        @SerializedName(value = "pan_masked") val panMasked: String,
        @SerializedName(value = "is_blocked") var isBlocked: Boolean,
        @SerializedName(value = "system_id") val systemId: PaymentSystemType?,
        val type: CardType?,
        var balance: Int?,
        val name: String?,
        val activeSocialBenefits: List<SocialBenefit>?) {

        /**
         * These are not constructor parameters, so callers set them after construction;
         * ticketsCount starts at 0 and colorScheme at null.
         */
        var ticketsCount: Int? = 0
        var colorScheme: CardColorSchemeType? = null

        /**
         * Recomputed on each read from type, isBlocked and systemId only; the stored colorScheme
         * field plays no part.
         */
        val colorSchemeToApply: CardColorSchemeType
          get() {

              // Transport cards are checked first, so they never get a payment-system scheme even
              // when systemId is set.
              if(type == CardType.TransportCard)
                  return if (isBlocked) CardColorSchemeType.BlockedTransportCard else CardColorSchemeType.TransportCard

              if(isBlocked) return CardColorSchemeType.BlockedBankCard

              // A null or unlisted systemId falls to Green; an unblocked BankCard with systemId
              // Visa gives Visa.
              return when(systemId) {

                  PaymentSystemType.Mir -> CardColorSchemeType.Mir
                  PaymentSystemType.MasterCard -> CardColorSchemeType.Mastercard
                  PaymentSystemType.Visa -> CardColorSchemeType.Visa
                  PaymentSystemType.Maestro -> CardColorSchemeType.Maestro

                  else -> CardColorSchemeType.Green

              }
          }

        val formattedPan: String
          get() {
              return if (type == CardType.TransportCard)
                      formatTransportCardNumber(panMasked)
                  else
                        formattedPanFull
        }

        val formattedPanFull: String
          get() {
                // Regroups only values of 11 or more characters with no asterisk: "12345678901"
                // becomes "1234 5678 901", while "1234********5678" is returned unchanged.
                return if(panMasked.length >= 11 && !panMasked.contains("*", true))
                              formatTransportCardNumber(panMasked)
                         else panMasked
        }


        private fun formatTransportCardNumber(source: String): String {
              // Every non-digit is dropped first, so "1234-5678-9012" becomes "1234 5678 9012",
              // and input with no digits gives an empty string.
              val newSource = source.replace("[^\\d]".toRegex(), "")
              val sb = StringBuilder()
              for (i in newSource.indices) {
                  if (i % 4 == 0 && i > 0) {
                      sb.append(" ")
                  }
                  sb.append(newSource[i])
              }
              return sb.toString()

          }

        /**
         * Two cards with the same id but a different balance, block state or ticketsCount are not
         * equal.
         */
        override fun equals(other: Any?): Boolean {
              if (this === other) return true
              if (javaClass != other?.javaClass) return false

              other as Card

              if (id != other.id) return false
              if (panMasked != other.panMasked) return false
              if (isBlocked != other.isBlocked) return false
              if (systemId != other.systemId) return false
              if (type != other.type) return false
              if (balance != other.balance) return false
              if (name != other.name) return false
              if (activeSocialBenefits != other.activeSocialBenefits) return false
              if (ticketsCount != other.ticketsCount) return false
              return colorScheme == other.colorScheme
        }

        /**
         * Because isBlocked, balance, ticketsCount and colorScheme are var, changing one of them
         * after the card is stored in a hash set or used as a map key changes its hash.
         */
        override fun hashCode(): Int {
              var result = id.hashCode()
              result = 31 * result + panMasked.hashCode()
              result = 31 * result + isBlocked.hashCode()
              result = 31 * result + (systemId?.hashCode() ?: 0)
              result = 31 * result + (type?.hashCode() ?: 0)
              result = 31 * result + (balance ?: 0)
              result = 31 * result + (name?.hashCode() ?: 0)
              result = 31 * result + (activeSocialBenefits?.hashCode() ?: 0)
              result = 31 * result + (ticketsCount ?: 0)
              result = 31 * result + (colorScheme?.hashCode() ?: 0)
              return result
        }

        override fun toString(): String {
              return "Card(id='$id', panMasked='$panMasked', isBlocked=$isBlocked, systemId=$systemId, type=$type, balance=$balance, name=$name, activeSocialBenefits=$activeSocialBenefits,  ticketsCount=$ticketsCount, colorScheme=$colorScheme)"
        }


}

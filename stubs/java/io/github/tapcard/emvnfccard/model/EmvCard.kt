// Stand-in for TapCard's EmvCard (io.github.tapcard, not served here).
package io.github.tapcard.emvnfccard.model

import java.util.Date

data class EmvCard(val cardNumber: String?, val expireDate: Date?)

/*
 * Builds identifiers from the clock's whole epoch seconds in lowercase hex, followed by sixteen
 * random hex digits.
 */
package telriren.internal

import telriren.IdentifierGenerator
import kotlin.PublishedApi
import kotlin.random.Random
import kotlinx.datetime.Clock

@PublishedApi
internal class IdentifierGeneratorImpl(private val clock: Clock = Clock.System) : IdentifierGenerator {

  /**
   * Generated identifier: epoch seconds in hex followed by 16 random hex digits
   */
  override fun generate(): String {
    val stampHex = (clock.now().toEpochMilliseconds() / 1000).toString(16)
    val randomHex = (0..15)
      .joinToString("") { Random.nextDouble().times(16).toInt().toString(16) }
    return "$stampHex$randomHex"
  }
}

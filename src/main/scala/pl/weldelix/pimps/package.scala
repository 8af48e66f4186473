/*
 * Short aliases for String, predicates and scalaz Validation, shared across the pimps package.
 */
package pl.weldelix

import scalaz.Scalaz._

package object pimps {
  type S = String

  type Test[A] = A ⇒ Boolean

  type V[E, A] = scalaz.Validation[E, A]
  /**
   * The value alias makes the Validation companion reachable as V alongside the V type.
   */
  val V = scalaz.Validation
}

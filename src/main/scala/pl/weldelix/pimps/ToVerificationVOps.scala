/*
 * Implicitly lifts a scalaz Validation into VerificationV so that verify checks can be chained on
 * a validation result.
 */
package pl.weldelix.pimps

import scalaz.Scalaz._

/**
  * Helper to convert to [[VerificationV]]
  */
trait ToVerificationVOps {
  implicit def ToVerificationVOps[E, A](v: V[E, A]): VerificationV[E, A] =
    v match {
      // A success starts with no errors, so later verify calls append to an empty list.
      case scalaz.Success(s) ⇒ VerificationSuccess[E, A](s, Nil)
      case scalaz.Failure(f) ⇒ VerificationFailure[E, A](f)
    }
}

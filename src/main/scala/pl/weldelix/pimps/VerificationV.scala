package pl.weldelix.pimps

import scalaz.NonEmptyList
import scalaz.Scalaz._

/**
  * VerificationV accumulates errors of [[verify]] tests in a [[List]],
  * while a failed source validation skips all [[verify]] tests.
  * @tparam E type for failure
  * @tparam A value to test
  */
trait VerificationV[E, A] {
  self ⇒
  /**
    * Check value 'a' with 'test' and add 'e' to errors when the test fails
    * Skip check if the source validation failed
    * @param e error value
    * @param test test
    * @return self, or a copy with 'e' added to errors
    */
  def verify(e: E)(test: Test[A]): VerificationV[E, A] =
    self match {
      case VerificationFailure(_) ⇒ self
      case VerificationSuccess(a, errors) ⇒
        if (test(a))
          self
        else
          // Appended at the end, so errors keep the order of the verify calls; 'a' itself never
          // changes.
          VerificationSuccess(a, errors :+ e)
    }

  /** convert to V[NonEmptyList[E], A] */
  def validation: V[NonEmptyList[E], A] =
    self match {
      // A source failure becomes a one-element list.
      case VerificationFailure(e) ⇒ e.wrapNel.fail
      case VerificationSuccess(a, errors) ⇒ validation(a, errors)
    }

  private def validation(a: A, errors: List[E]): V[NonEmptyList[E], A] =
    errors match {
      case Nil ⇒ a.success
      // errors is non-empty here, so head is safe; the first failed verify heads the list.
      case _ ⇒ NonEmptyList.nel(errors.head, errors.tail).fail
    }
}

final case class VerificationSuccess[E, A](a: A, errors: List[E]) extends VerificationV[E, A]

object VerificationV {
}

/*
 * Continues checks from an existing Validation. The implicit conversion turns a Success into a
 * success state with no errors and a Failure into a failure state holding its errors. verify
 * appends errors only in the success state, and validation turns the result back into a
 * Validation.
 */
package pl.weldelix.pimps

import scalaz.Scalaz._
import scalaz.{NonEmptyList, Success, Failure}
import scalaz.NonEmptyList._

trait VerificationVNel [E, A] {
  def verify(e:E)(test: Test[A]) : VerificationVNel[E, A] = this match {
    // With no value to test, the original errors pass through and later checks never run.
    case VerificationFailureNel(_) => this
    case VerificationSuccessNel(a, errors) => if (test(a)) this else VerificationSuccessNel[E,A](a, errors :+ e)}
    
  def validation: V[NonEmptyList[E], A] = this match {
    // e came from a NonEmptyList, so it has a head.
    case VerificationFailureNel(e) => NonEmptyList.nel(e.head,e.tail).fail
    case VerificationSuccessNel(a, errors) => validation(a, errors)}
    
  private def validation(a:A, errors: List[E]): V[NonEmptyList[E], A] = if (errors == Nil) a.success else nel(errors.head, errors.tail).fail
}

final case class VerificationSuccessNel[E, A](a:A, errors: List[E]) extends VerificationVNel[E, A]

final case class VerificationFailureNel[E, A](e: List[E]) extends VerificationVNel[E, A]

trait ToVerificationVNelOps {
  implicit def ToVerificationVNelOps[E, A](v: V[NonEmptyList[E], A]) : VerificationVNel[E, A] = v match {
    case Success(s) => VerificationSuccessNel[E, A](s, Nil)
    case Failure(f) => VerificationFailureNel[E, A](f.list)}
}

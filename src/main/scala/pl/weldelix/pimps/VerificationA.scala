/*
 * Collects the failures of checks run on one value. Each verify call tests the value and, if the
 * test fails, returns a new wrapper with that error appended, so chained checks keep every failure
 * in order. validation then gives a scalaz Validation, and the implicit ops let any value start a
 * chain.
 */
package pl.weldelix.pimps

import scalaz.Scalaz._
import scalaz.{Validation, NonEmptyList}

trait VerificationA[E, A] {
  val errors: List[E]
  val a: A
  
  /**
   * |+| on lists appends, so e goes after earlier errors. A passing test gives Nil so that verify
   * can return this unchanged.
   */
  def verifyToErrors(e: E, test: Test[A]) = if (test(a)) Nil else errors |+| List(e)
  
  def verify(e: E)(test: Test[A]): VerificationA[E, A] =
    verifyToErrors(e, test) match {
      case Nil => this
      case x => VerificationA(a, x)
    }
  
  def validation : Validation[NonEmptyList[E], A] =
      // Errors are non-empty on this branch, so head and tail build the list; errors List(e1, e2)
      // gives Failure(NonEmptyList(e1, e2)).
      if (errors == Nil) a.success else NonEmptyList.nel(errors.head, errors.tail).fail
}

object VerificationA {
  def apply[E, A](a_ : A) =
    new VerificationA[E, A] {
      val errors = Nil
      val a = a_
    }

  def apply[E, A](a_ : A, errs:List[E]) : VerificationA[E, A] =
    new VerificationA[E, A] {
      val errors  = errs
      val a = a_
    }
    
  import scalaz._
  implicit def VerificationShow[E: Show, A: Show]: Show[VerificationA[E, A]] = new Show[VerificationA[E, A]] {
    override def shows(f: VerificationA[E, A]) = "VerificationA(" + f.errors.shows + ", " + f.a.shows + ")"
  }

}

import scalaz.syntax.Ops

trait VerificationAOps [A] extends Ops[A] {

  def verify[E] (e: E) =  (test:Test[A]) => 
    // Starts a chain: a failing test yields one error, a passing one none.
    if (test(self)) VerificationA[E,A](self) else VerificationA[E,A](self, List(e))

}

trait ToVerificationAOps  {
    implicit def ToVerificationOps[A](a: A) : VerificationAOps[A] = new VerificationAOps[A] {def self = a}
}

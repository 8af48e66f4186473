/*
 * Runs a possibly throwing expression and turns any caught Throwable into an error value with a
 * supplied function, keeping the result otherwise; implicit syntax exposes this on any expression.
 */
package pl.weldelix.pimps

import scala.language.higherKinds
import scala.language.implicitConversions

import scalaz._
import scalaz.syntax.Ops
import Scalaz._

object ValidationPlusA {

  def failWhenException[E, A](a: => A, toE: Throwable AtoB E): V[E, A] =
    V.fromTryCatch[A](a).bimap[E, A](t => toE -> t, identity)

}

trait ValidationPlusAOps[A] extends Ops[A] {

  /**
   * Translate any exception thrown by a to validation error,
   * otherwise keep validation value
   */
  def failWhenException[E](implicit F1: Throwable AtoB E): V[E, A] =
    ValidationPlusA.failWhenException[E, A](self, F1)

}

trait ToValidationPlusAOps {
  /**
   * The by-name parameter defers evaluation, so exceptions arise inside failWhenException, not
   * during conversion.
   */
  implicit def ValidationPlusAOps[A](a: => A) = new ValidationPlusAOps[A] { def self = a }
}

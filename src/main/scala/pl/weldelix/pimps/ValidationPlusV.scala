/*
 * Adds a failWhenException call to validations: the value is evaluated inside a try, and a thrown
 * Exception becomes a failure through an implicit converter.
 */
package pl.weldelix.pimps

object ValidationPlusV {
	import scalaz._, Scalaz._

	/** Evaluates `v`; an exception thrown while doing so becomes a failure built by `toE`. */
	def failWhenException[E, A](v: => V[E, A], toE: AtoB[Throwable, E]): Validation[E, A] = {
		try {
			v
		} catch {
			// Only Exception subclasses are caught; other Throwables, such as Errors, propagate.
			case e: Exception =>
				(toE -> e).failure
		}
	}

}

trait ValidationPlusVOps[E, A] extends scalaz.syntax.Ops[V[E, A]] {
	import scalaz._, Scalaz._

	implicit def F0: AtoB[Throwable, E]

	def failWhenException: Validation[E, A] = ValidationPlusV.failWhenException(self, F0)
}

trait ToValidationPlusVOps  {
	import scalaz._, Scalaz._

	/**
	 * v stays by-name and self is a def, so the expression runs only inside the try, which lets 1
	 * / 0 be caught.
	 */
	implicit def ValidationPlusVOps[E, A](v: => V[E, A])(implicit ev0: AtoB[Throwable, E]): ValidationPlusVOps[E, A] = new ValidationPlusVOps[E, A] {
		def self = v
		implicit def F0 = ev0
	}
}

object test extends App with ToValidationPlusVOps {
	import scalaz._, Scalaz._

	val v: Validation[S, Int] = 1.success
	println(v.failWhenException)
	println("a".failure.failWhenException)
	println("a".failure.failWhenException.failWhenException)
	println(
		{val i = 1 / 0 ; 1.success[S]}.failWhenException
	)
	// The second call evaluates an existing failure and returns it unchanged.
	println(
		{val i = 1 / 0 ; 1.success[S]}.failWhenException.failWhenException
	)
}

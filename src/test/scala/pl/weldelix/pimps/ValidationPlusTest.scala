/*
 * Checks that failWhenException turns a thrown exception into a Failure holding its toString, and
 * leaves values and Validations that do not throw unchanged.
 */
package pl.weldelix.pimps

import org.junit.Assert.{assertEquals, assertThrows}
import org.junit.{Test ⇒ JUnitTest}

import scalaz._, Scalaz._

class ValidationPlusTest extends ToValidationPlusAOps with ToValidationPlusVOps {

  /**
   * Throws as soon as it is evaluated, so passing the test shows that failWhenException evaluates
   * its argument itself.
   */
  def thrower(t: Throwable): V[S, Int] = throw t

  @JUnitTest def valueThatThrowsBecomesFailure() {
    assertEquals("java.lang.ArithmeticException: / by zero".failure, (1 / 0).failWhenException[S])
    // Passes the Throwable-to-S conversion explicitly, which the syntax form gets implicitly.
    assertEquals(2.success, ValidationPlusA.failWhenException(1 + 1, AtoB.ThrowableToS))
  }

  @JUnitTest def validationBlockThatThrowsAnExceptionBecomesFailure() {
    assertEquals("java.lang.IllegalStateException: boom".failure,
      thrower(new IllegalStateException("boom")).failWhenException)
    assertEquals(1.success, 1.success[S].failWhenException)
    assertEquals("a".failure, "a".failure[Int].failWhenException)
  }

  @JUnitTest def errorIsNotCaught() {
    // A StackOverflowError is expected to escape failWhenException rather than become a Failure.
    assertThrows(classOf[StackOverflowError], () ⇒ thrower(new StackOverflowError).failWhenException)
  }

}

/*
 * Checks that verify chains on a Validation, a ValidationNel or a plain value keep every failed
 * check's message in order, drop passing ones, and run no check once the source has already
 * failed.
 */
package pl.weldelix.pimps

import org.junit.Assert.assertEquals
import org.junit.{Test ⇒ JUnitTest}

import scalaz._, Scalaz._

class VerificationTest extends ToVerificationVOps with ToVerificationVNelOps with ToVerificationAOps {

  /**
   * Fails the test if it is ever called, proving that a check was skipped.
   */
  val notRun: Test[Int] = _ ⇒ throw new AssertionError("a test ran on a failed source")

  @JUnitTest def verificationVCollectsErrorsInOrder() {
    // With 5: 5 > 10 is false, so "e1" is kept; 5 > 0 passes; 5 < 0 is false, so "e2" is kept,
    // giving NonEmptyList("e1", "e2").
    val v = 5.success[S].verify("e1")(_ > 10).verify("ok")(_ > 0).verify("e2")(_ < 0)
    assertEquals(NonEmptyList("e1", "e2").failure, v.validation)
    assertEquals(5.success, 5.success[S].verify("e1")(_ > 0).validation)
  }

  @JUnitTest def verificationVSkipsTestsOnSourceFailure() {
    // The source's single error comes back as a one-element NonEmptyList, and the check never
    // runs.
    assertEquals(NonEmptyList("src").failure, "src".failure[Int].verify("e1")(notRun).validation)
  }

  @JUnitTest def verificationVNelCollectsErrorsAndKeepsSourceFailures() {
    val v = 5.successNel[S].verify("e1")(_ > 10).verify("e2")(_ < 0)
    assertEquals(NonEmptyList("e1", "e2").failure, v.validation)
    val f = NonEmptyList("s1", "s2").failure[Int].verify("e1")(notRun)
    assertEquals(NonEmptyList("s1", "s2").failure, f.validation)
  }

  @JUnitTest def verificationACollectsErrorsFromAPlainValue() {
    val v = 5.verify("e1")(_ > 10).verify("ok")(_ > 0).verify("e2")(_ < 0)
    assertEquals(NonEmptyList("e1", "e2").failure, v.validation)
    assertEquals(5.success, 5.verify("e1")(_ > 0).verify("e2")(_ > 1).validation)
    // shows prints the errors as a bracketed list of quoted strings, followed by the value.
    assertEquals("VerificationA([\"e1\",\"e2\"], 5)", v.shows)
  }

}

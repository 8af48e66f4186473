/*
 * Runs test.main and checks the five lines it prints, in order.
 */
package pl.weldelix.pimps

import java.io.ByteArrayOutputStream

import org.junit.Assert.assertEquals
import org.junit.{Test ⇒ JUnitTest}

class TestAppTest {

  @JUnitTest def printsItsFiveResults() {
    val out = new ByteArrayOutputStream
    // Catches what main prints through Console into the buffer.
    Console.withOut(out) { test.main(Array()) }
    val thrown = "Failure(java.lang.ArithmeticException: / by zero)"
    assertEquals(List("Success(1)", "Failure(a)", "Failure(a)", thrown, thrown),
      out.toString.linesIterator.toList)
  }

}

/*
 * Checks that p writes its argument and a line separator to the implicit PrintStream in scope, and
 * that each colour printer wraps the text in its console code and RESET.
 */
package pl.weldelix.pimps

import java.io.{ByteArrayOutputStream, PrintStream}

import org.junit.Assert.assertEquals
import org.junit.{Test ⇒ JUnitTest}

class PrinterTest extends ToPrinterOps {

  val bytes = new ByteArrayOutputStream
  /**
   * Autoflush is on, so the written bytes can be read right after each print.
   */
  implicit val out: PrintStream = new PrintStream(bytes, true)
  val nl = System.lineSeparator

  @JUnitTest def printsToTheGivenStream() {
    42.p
    assertEquals("42" + nl, bytes.toString)
  }

  @JUnitTest def eachColourWrapsTheTextInItsCodeAndReset() {
    val colours = List[(Any ⇒ Unit, String)](
      (_.pGreen, Console.GREEN), (_.pRed, Console.RED), (_.pYellow, Console.YELLOW),
      (_.pBlue, Console.BLUE), (_.pMagenta, Console.MAGENTA), (_.pCyan, Console.CYAN))
    for ((print, code) ← colours) {
      // Clears the output left by the previous colour, so each assertion sees only one line.
      bytes.reset()
      print("x")
      assertEquals(code + "x" + Console.RESET + nl, bytes.toString)
    }
    bytes.reset()
    // Calls Printer directly with the stream passed explicitly instead of implicitly.
    Printer.pRed("y", out)
    assertEquals(Console.RED + "y" + Console.RESET + nl, bytes.toString)
  }

}

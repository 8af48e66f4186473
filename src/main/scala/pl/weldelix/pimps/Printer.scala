/*
 * Prints any value's toString as one line to a chosen PrintStream, either plain or wrapped in an
 * ANSI color code and reset. PrinterOps adds postfix methods that pass self and the stream F to
 * Printer. ToPrinterOps builds them from any value, and the stream comes from an implicit
 * PrintStream such as the one PrintStreamInstances provides.
 */
package pl.weldelix.pimps

import java.io.PrintStream

import scala.Console

import scalaz._
import scalaz.syntax.Ops
import Scalaz._

object Printer {

  def p[A](a: A, out: PrintStream) {
    // withOut redirects Console output only for this block, so the caller's default stream is left
    // as it was.
    Console.withOut(out) {
      Console.println(a.toString)
    }
  }

  def pGreen[A](a: A, out: PrintStream) {
    Console.withOut(out) {
      // RESET stops the color spilling into later output on the same stream.
      Console.println(Console.GREEN + a.toString + Console.RESET)
    }
  }

  def pRed[A](a: A, out: PrintStream) {
    Console.withOut(out) {
      Console.println(Console.RED + a.toString + Console.RESET)
    }
  }

  def pYellow[A](a: A, out: PrintStream) {
    Console.withOut(out) {
      Console.println(Console.YELLOW + a.toString + Console.RESET)
    }
  }

  def pBlue[A](a: A, out: PrintStream) {
    Console.withOut(out) {
      Console.println(Console.BLUE + a.toString + Console.RESET)
    }
  }

  def pMagenta[A](a: A, out: PrintStream) {
    Console.withOut(out) {
      Console.println(Console.MAGENTA + a.toString + Console.RESET)
    }
  }

  def pCyan[A](a: A, out: PrintStream) {
    Console.withOut(out) {
      Console.println(Console.CYAN + a.toString + Console.RESET)
    }
  }

}

trait PrintStreamInstances {

  /**
   * As a def, this reads Console.out at each implicit lookup instead of capturing it once.
   */
  implicit def out: PrintStream = Console.out

}

/** Operators for printing anything anywhere */
trait PrinterOps[A] extends Ops[A] {

  implicit def F: PrintStream

  def p { Printer.p(self, F) }

  def pGreen { Printer.pGreen(self, F) }
  def pRed { Printer.pRed(self, F) }
  def pYellow { Printer.pYellow(self, F) }
  def pBlue { Printer.pBlue(self, F) }
  def pMagenta { Printer.pMagenta(self, F) }
  def pCyan { Printer.pCyan(self, F) }

}

trait ToPrinterOps  {

  /**
   * Because a is by-name, self re-evaluates the expression on every print call.
   */
  implicit def ToPrinterOps[A](a: => A)(implicit ps: PrintStream) = new PrinterOps[A] {
    def self = a

    implicit def F: PrintStream = ps
  }

}

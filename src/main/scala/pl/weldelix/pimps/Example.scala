/*
 * Runs once on start, printing what a few verify chains give, what failWhenException makes of a
 * division by zero, and two strings, one plain and one in colour.
 */
package pl.weldelix.pimps

import scalaz._, Scalaz._

/** Shows each part of the library once; run with -Dexec.mainClass=pl.weldelix.pimps.Example */
object Example extends App
  with ToVerificationVOps with ToVerificationVNelOps with ToVerificationAOps
  with ToValidationPlusAOps with ToPrinterOps with PrintStreamInstances {

  val age: V[S, Int] = 15.success
  println(age.verify("too young")(_ >= 18).verify("not even")(_ % 2 == 0).validation)

  val name: ValidationNel[S, S] = "Bob".successNel
  println(name.verify("too short")(_.length > 3).validation)

  /**
   * 7 < 0 is false, so "not negative" is recorded; 7 < 10 passes, so shows is expected to print
   * VerificationA(["not negative"], 7).
   */
  val checked = 7.verify("not negative")(_ < 0).verify("not below 10")(_ < 10)
  println(checked.shows)
  println(checked.validation)

  println((1 / 0).failWhenException[S])

  "printed plain".p
  "printed green".pGreen
}

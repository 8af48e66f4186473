package pl.weldelix.pimps

/**
  * Conversion from A to B, applied as `toE -> a`
  * @tparam A - source type
  * @tparam B - result type
  */
trait AtoB[A, B] {
  def ->(a: A): B
}

object AtoB {
  /** Describes a throwable by its toString, which names its class. */
  implicit val ThrowableToS: AtoB[Throwable, S] = new AtoB[Throwable, S] {
    def ->(t: Throwable): S = t.toString
  }
}

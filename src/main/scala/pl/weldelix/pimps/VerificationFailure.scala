package pl.weldelix.pimps

/**
  * Verification which holds erroneous computation
  * @param e - result of erroneous computation
  * @tparam E - erroneous computation type
  * @tparam A - successful computation type
  */
final case class VerificationFailure[E, A](e : E) extends VerificationV[E, A] {
}

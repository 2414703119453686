/*
 * Error-correcting decoder that repairs a received word in place, using field arithmetic from
 * b_2.f and polynomials of type c_2. decode computes p evaluation values of the received
 * polynomial and returns 0 when all of them are zero. Otherwise it runs runEuclid to get the error
 * locator and evaluator, then findErrorLocations and findErrorMagnitudes, and folds each magnitude
 * into the matching received entry. Any inconsistency along the way throws d_2.
 */
package j8;

import q7.d_2;

public final class a_2 {

  private final b_2 field;

  public a_2() {
    field = b_2.f;
  }

  // Returns the error positions, i.e. the inverses of the roots of the error locator.
  private int[] findErrorLocations(c_2 errorLocator) throws d_2 {
    int errors = errorLocator.d();
    int[] result = new int[errors];
    int e = 0;
    // Tries each candidate i from 1 up to field.e() minus one and stops early once as many roots
    // as the locator's degree are found; finding fewer throws, so a degree-3 locator with only two
    // roots is rejected.
    for (int i = 1; i < field.e() && e < errors; i++) {
      if (errorLocator.b(i) == 0) {
        result[e] = field.g(i);
        e++;
      }
    }
    if (e != errors) {
      throw d_2.a();
    }
    return result;
  }

  private int[] findErrorMagnitudes(c_2 errorEvaluator, c_2 errorLocator, int[] errorLocations) {
    int errorLocatorDegree = errorLocator.d();
    int[] formalDerivative = new int[errorLocatorDegree];

    for (int i = 1; i <= errorLocatorDegree; i++) {
      // Coefficient i goes to index degree minus i, so for degree 3 coefficient 1 lands at index 2
      // and coefficient 3 at index 0.
      formalDerivative[errorLocatorDegree - i] = field.i(i, errorLocator.c(i));
    }
    c_2 formalDerivativePoly = new c_2(field, formalDerivative);

    int s = errorLocations.length;
    int[] result = new int[s];
    for (int i = 0; i < s; i++) {
      int eil = field.g(errorLocations[i]);
      int n = field.j(0, errorEvaluator.b(eil));
      int d = field.g(formalDerivativePoly.b(eil));
      result[i] = field.i(n, d);
    }
    return result;
  }

  // Euclidean algorithm; returns the error locator and the error evaluator polynomials.
  private c_2[] runEuclid(c_2 ae, c_2 be, int tt) throws d_2 {
    // Swapping first makes ae the operand of larger degree, so the division below always starts
    // from it.
    if (ae.d() < be.d()) {
      c_2 temp = ae;
      ae = be;
      be = temp;
    }

    c_2 rLast = ae;
    c_2 r = be;

    c_2 tLast = field.f();
    c_2 t = field.d();

    // Stops once the remainder's degree falls below tt/2; with tt = 4 the loop ends when the
    // degree drops under 2.
    while (r.d() >= tt / 2) {
      c_2 rLastLast = rLast;
      c_2 tLastLast = tLast;
      rLast = r;
      tLast = t;

      if (rLast.e()) {
        throw d_2.a();
      }

      r = rLastLast;
      c_2 q = field.f();
      int denominatorLeadingTerm = rLast.c(rLast.d());
      int dltInverse = field.g(denominatorLeadingTerm);
      while (r.d() >= rLast.d() && !r.e()) {
        int degreeDiff = r.d() - rLast.d();
        int scale = field.i(r.c(r.d()), dltInverse);
        q = q.a(field.b(degreeDiff, scale));
        r = r.j(rLast.h(degreeDiff, scale));
      }

      t = q.g(tLast).j(tLastLast).i();
    }

    int sigmaTildeAtZero = t.c(0);
    // Dividing through needs a nonzero sigmaTildeAtZero; a zero value gives no usable locator and
    // throws.
    if (sigmaTildeAtZero == 0) {
      throw d_2.a();
    }

    int inverse = field.g(sigmaTildeAtZero);
    c_2 sigma = t.f(inverse);
    c_2 omega = r.f(inverse);
    return new c_2[] { sigma, omega };
  }

  public int decode(int[] received, int p, int[] erasures) throws d_2 {

    c_2 poly = new c_2(field, received);
    int[] s = new int[p];
    boolean error = false;
    // Fills s back to front: with p = 4, the value for i = 4 is stored in s[0] and the value for i
    // = 1 in s[3].
    for (int i = p; i > 0; i--) {
      int eval = poly.b(field.c(i));
      s[p - i] = eval;
      if (eval != 0) {
        error = true;
      }
    }
    // All-zero values mean no correction is needed, and received is left untouched.
    if (!error) {
      return 0;
    }

    c_2 knownErrors = field.d();
    if (erasures != null) {
      for (int erasure : erasures) {
        int b = field.c(received.length - 1 - erasure);

        knownErrors = knownErrors.g(new c_2(field, new int[] { field.j(0, b), 1 }));
      }
    }

    c_2 syndrome = new c_2(field, s);

    c_2[] sigmaOmega =
        runEuclid(field.b(p, 1), syndrome, p);
    c_2 sigma = sigmaOmega[0];
    c_2 omega = sigmaOmega[1];

    int[] errorLocations = findErrorLocations(sigma);
    int[] errorMagnitudes = findErrorMagnitudes(omega, sigma, errorLocations);
    for (int i = 0; i < errorLocations.length; i++) {
      // Maps each location back to an array index counted from the end; with length 10 and field.h
      // giving 3 the position is 6, and a negative index throws.
      int position = received.length - 1 - field.h(errorLocations[i]);
      if (position < 0) {
        throw d_2.a();
      }
      received[position] = field.j(received[position], errorMagnitudes[i]);
    }
    // Returns the number of entries that were corrected.
    return errorLocations.length;
  }

}

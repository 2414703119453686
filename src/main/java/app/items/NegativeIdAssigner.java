package app.items;

import java.util.concurrent.atomic.AtomicLong;

import app.reflect.n_2;

import u8.l_2;

/**
 * Hands out decreasing negative identifiers; the counter starts at -2L, so the first id is -3L.
 */
public final class NegativeIdAssigner extends AbstractIdentifierAssigner {

  private final AtomicLong lastId = new AtomicLong(-2L);

  @Override
  public long a(l_2 identifiable) {
    n_2.f(identifiable, "identifiable");
    // The atomic decrement keeps ids unique across threads: -3L, then -4L, and so on.
    return lastId.decrementAndGet();
  }
}

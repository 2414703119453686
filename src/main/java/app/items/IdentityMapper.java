package app.items;

import functional.l_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import u8.m_2;

/**
 * A single-argument function that returns its item unchanged. Use the shared INSTANCE.
 */
final class IdentityMapper extends Lambda implements l_2 {
  public static final IdentityMapper INSTANCE = new IdentityMapper();

  IdentityMapper() {
    super(1);
  }

  public final m_2 identity(m_2 it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return it;
  }

  @Override
  public Object invoke(Object p1) {
    return identity((m_2) p1);
  }
}

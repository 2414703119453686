/*
 * A shared singleton function object that hands back its m_2 argument unchanged. invoke casts its
 * untyped argument and delegates to identity.
 */
package app.items;

import functional.l_2;

import app.reflect.n_2;
import app.reflect.p_2;

import u8.m_2;

final class IdentityMapper extends p_2 implements l_2 {
  public static final IdentityMapper INSTANCE = new IdentityMapper();

  IdentityMapper() {
    super(1);
  }

  public final m_2 identity(m_2 it) {
    n_2.f(it, "it");
    return it;
  }

  @Override
  public Object invoke(Object p1) {
    return identity((m_2) p1);
  }
}

package app.items;

import java.util.List;

import app.reflect.n_2;

import u8.k_2;
import u8.l_2;

/**
 * Base identifier assigner: every item whose identifier is still -1L gets a new one from [a].
 */
public abstract class AbstractIdentifierAssigner implements k_2 {

  @Override
  public List b(List identifiables) {
    n_2.f(identifiables, "identifiables");

    int size = identifiables.size();
    // Items are assigned in place, and the same list is returned.
    for (int i = 0; i < size; i++) {
      assign((l_2) identifiables.get(i));
    }
    return identifiables;
  }

  /**
   * Assigns a new unique identifier to the items, if its identifier is not set yet.
   * I.e. the item's identifier is set to -1L. If it is already set, it returns the [identifiable] as is.
   */
  public l_2 assign(l_2 identifiable) {
    n_2.f(identifiable, "identifiable");
    // Only -1L marks an unset identifier. Any other value, including other negatives, is kept.
    if (identifiable.getIdentifier() == -1L) {
      identifiable.d(a(identifiable));
    }
    return identifiable;
  }
}

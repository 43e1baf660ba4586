package com.tellalin.corporation.bosesleep.util;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class SetUtil {

  private SetUtil() {

  }

  /**
   * Returns the intersection of the given set Collections.
   *
   * @param sets the set collections to intersect
   * @param <T> generic type of the input Collections
   * @return a set containing the intersection of all sets provided
   */
  @SafeVarargs
  public static <T> Set<T> intersection(Collection<T>... sets) {
    // With no arguments the result is an empty set, not a set of everything.
    if (sets.length == 0) {
      return new HashSet<>();
    }

    // The first collection is copied, so none of the inputs is modified. Duplicates collapse.
    Set<T> result = new HashSet<>(sets[0]);
    for (int i=1; i<sets.length; i++) {
      result.retainAll(sets[i]);
    }
    return result;
  }

  /**
   * Returns elements that are unique to either a or b
   *
   * @param a first set collection
   * @param b second set collection
   * @param <T> generic type
   * @return a set containing elements unique to either a or b
   */
  public static <T> Set<T> diff(Collection<T> a, Collection<T> b) {
    // This is the symmetric difference: union minus intersection. For a={1,2,3} and b={2,4} the
    // result is {1,3,4}.
    Set<T> unionSet = new HashSet<>(a);
    unionSet.addAll(b);
    Set<T> intersectionSet = intersection(a, b);
    unionSet.removeAll(intersectionSet);

    return unionSet;
  }

  /**
   * Returns elements that are in a, but not in b
   *
   * @param a first set collection
   * @param b second set collection
   * @param <T> generic type
   * @return a set containing elements in a that aren't in b
   */
  public static <T> Set<T> subtract(Collection<T> a, Collection<T> b) {
    // For a={1,2,3} and b={2,4} the result is {1,3}. Neither input is modified.
    Set<T> set = new HashSet<>(a);
    set.removeAll(b);

    return set;
  }
}

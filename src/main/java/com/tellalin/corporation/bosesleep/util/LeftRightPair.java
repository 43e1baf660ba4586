package com.tellalin.corporation.bosesleep.util;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Either member may be null. equals and hashCode use both members, so a pair can serve as a map
 * key when T supports that.
 */
public class LeftRightPair<T> {
    // This is essentially just a container for an object that can have a left and right representation
    // It provides helper methods to loop over the two entries in a functional way
    // The contents of this class are final, so it cannot be altered,
    // if you need a mutable version, use MutableLeftRightPair instead

    private final T left;
    private final T right;

    public LeftRightPair(T left, T right) {
        this.left = left;
        this.right = right;
    }

    /**
     * The same object is placed on both sides, not two separate instances.
     */
    public LeftRightPair(T single) {
        this.left = single;
        this.right = single;
    }

    /**
     * Takes in two objects and sorts them according to which one thinks it is the left member.
     * The first non-null object that thinks it is left becomes the left member,
     * the first non-null object that thinks it is right becomes the right member.
     * @param detailOne: The first object to sort
     * @param detailOneThinksLeft: If the first object thinks it is the left member
     * @param detailTwo: The second object to sort
     * @param detailTwoThinksLeft: If the second object thinks it is the left member
     * @param <T>
     * @return A pair, with one or both members potentially being null
     */
    public static <T> LeftRightPair<T> sort(T detailOne, boolean detailOneThinksLeft,
                                            T detailTwo, boolean detailTwoThinksLeft) {
        // When both claim the same side, detailOne takes it and detailTwo is dropped, so the other
        // side stays null.
        T nullableLeft = null;
        T nullableRight = null;

        // If detail one thinks it is left and is not null, place it left,
        // otherwise place detail two left if it thinks it is left and is not null
        if (detailOneThinksLeft && detailOne != null) {
            nullableLeft = detailOne;
        } else if (detailTwoThinksLeft && detailTwo != null) {
            nullableLeft = detailTwo;
        } else { // Nobody can be left
            nullableLeft = null;
        }

        if (!detailOneThinksLeft && detailOne != null) {
            // Detail one thinks it is right and is not null, place it in the right
            nullableRight = detailOne;
        } else if (!detailTwoThinksLeft && detailTwo != null) {
            // Otherwise, if detail two thinks it is right and is not null, place detail two in the right
            nullableRight = detailTwo;
        }

        return new LeftRightPair<>(nullableLeft, nullableRight);
    }

    public static <T> LeftRightPair<T> sort(List<T> detailOrder, List<Boolean> leftMargins) {
        // indexOf finds only the first true and the first false, so later entries with the same
        // flag are ignored. A null flag matches neither.
        int left = leftMargins.indexOf(true);
        int right = leftMargins.indexOf(false);

        T nullableLeft;
        T nullableRight;

        if (left == -1) {
            nullableLeft = null;
        } else {
            // detailOrder must have an element at each index found in leftMargins, otherwise get
            // throws.
            nullableLeft = detailOrder.get(left);
        }

        if (right == -1) {
            nullableRight = null;
        } else {
            nullableRight = detailOrder.get(right);
        }

        return new LeftRightPair<>(nullableLeft, nullableRight);
    }

    public T getLeft() {
        return left;
    }

    public T getRight() {
        return right;
    }

    public boolean checkBoth(Predicate<T> checker) {
        try {
            // Short-circuits, so right is not tested once left fails.
            return checker.test(left) && checker.test(right);
        } catch (Exception e) {
            // Predicate checks can throw, so just rethrow it up the chain
            throw new RuntimeException(e);
        }
    }

    public boolean checkEither(Predicate<T> checker) {
        try {
            // right is tested only when left fails.
            return checker.test(left) || checker.test(right);
        } catch (Exception e) {
            // Predicate checks can throw, so just rethrow it up the chain
            throw new RuntimeException(e);
        }
    }

    public T find(Predicate<T> checker) {
        try {
            // left wins when both match. null comes back both when neither matches and when the
            // matching member is itself null.
            if (checker.test(left)) {
                return left;
            } else if (checker.test(right)) {
                return right;
            } else {
                return null;
            }
        } catch (Exception e) {
            // Predicate checks can throw, so just rethrow it up the chain
            throw new RuntimeException(e);
        }
    }

    /**
     * Apply a function to both the left and right, and then return the minimum value of them
     * @param selection Function to apply to both the left and right
     * @return The minimum value from the pair
     */
    public Integer getMin(Function<T, Integer> selection) {
        try {
            // selection runs on both members before the null check, even when the first result is
            // already null.
            Integer leftValue = selection.apply(left);
            Integer rightValue = selection.apply(right);

            if (leftValue == null || rightValue == null) {
                return null;
            } else {
                return Math.min(leftValue, rightValue);
            }
        } catch (Exception e) {
            // selection can throw, so just rethrow it up the chain
            throw new RuntimeException(e);
        }
    }

    /**
     * Apply a comparator and then return the one it deemed to be smaller
     * This function is similar to {@link #getMin(Function)}, but instead of taking a selection function,
     * it uses a full comparator.
     * @param comparator A comparator that takes the contents of this pair and can compare them
     * @return The smallest item in the pair, as determined by the comparator
     */
    public T getMinBy(Comparator<T> comparator) {
        // On a tie this returns right, while getMaxBy returns left, so for equal members the two
        // methods pick different objects.
        if (comparator.compare(left, right) < 0) {
            return left;
        } else {
            return right;
        }
    }

    /**
     * Apply a comparator and then return the one it deemed to be larger
     * This function is the counterpart of {@link #getMinBy(Comparator)}.
     * @param comparator A comparator that takes the contents of this pair and can compare them
     * @return The larger item in the pair, as determined by the comparator
     */
    public T getMaxBy(Comparator<T> comparator) {
        if (comparator.compare(left, right) < 0) {
            return right;
        } else {
            return left;
        }
    }


    /**
     * If the consumer throws on left, right is never visited.
     */
    public void applyToBoth(Consumer<T> applier) {
        try {
            applier.accept(left);
            applier.accept(right);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public <E> LeftRightPair<E> map(Function<T, E> mapper) {
        try {
            return new LeftRightPair<>(mapper.apply(left), mapper.apply(right));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Left is combined with left and right with right. other must not be null.
     */
    public <E, O> LeftRightPair<E> mapWith(LeftRightPair<O> other, BiFunction<T, O, E> dualMap) {
        try {
            return new LeftRightPair<>(dualMap.apply(left, other.left), dualMap.apply(right, other.right));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public <E, O, B> LeftRightPair<E> mapWith(LeftRightPair<O> other, LeftRightPair<B> third, Function3<T, O, B, E> triMap) {
        try {
            return new LeftRightPair<>(triMap.apply(left, other.left, third.left), triMap.apply(right, other.right, third.right));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Apply a reducer to the right member, and then apply the same reducer to the left member
     * and return the combined result.
     * @param initialValue The first entry to reduce, passed to the reducer as the first argument
     * @param reducer The reducer that is being applied, returning the combined value
     * @param <E> The type of the first argument and output of the reducer
     * @return The combined value after running the reducer on both elements
     */
    public <E> E reduce(E initialValue, BiFunction<E, T, E> reducer) {
        try {
            // Right is folded first, then left. For example, with (acc, x) -> acc + x, initial "",
            // left "L" and right "R", the result is "RL".
            return reducer.apply(reducer.apply(initialValue, right), left);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks if the left and right sides of the pair are the same.
     * The left side may not be null
     */
    public boolean equalsEachOther() {
        return left.equals(right);
    }


    public boolean checkBothEquals(T other) {
        return Objects.equals(other, left) && Objects.equals(other, right);
    }

    public boolean checkEitherEquals(T other) {
        return Objects.equals(other, left) || Objects.equals(other, right);
    }

    public T eitherItemOrNull() {
        if (left != null) {
            return left;
        } else if (right != null) {
            return right;
        } else {
            return null;
        }
    }

    /**
     * Prefers left, and throws only when both are null, unlike eitherItemOrNull.
     */
    public T eitherItem() {
        if (left != null) {
            return left;
        } else if (right != null) {
            return right;
        } else {
            throw new RuntimeException("Tried to call 'eitherItem' on a pair with two null members");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, a subclass instance never equals a plain LeftRightPair.
        if (o == null || getClass() != o.getClass()) return false;
        LeftRightPair<?> that = (LeftRightPair<?>) o;
        return Objects.equals(left, that.left) && Objects.equals(right, that.right);
    }

    /**
     * Converts this LeftRightPair into a list with the two members.
     * Note: Order is determined by the left and right, unknown is not retained
     * @return A list of the left and right values
     */
    public List<T> toList() {
        // Arrays.asList gives a fixed-size list: set works, but add and remove throw.
        return Arrays.asList(left, right);
    }

    @Override
    public int hashCode() {
        return Objects.hash(left, right);
    }

    /**
     * Returns a left/right pair from a list of two items.
     * @return Returns the pair, or null if the list does not have exactly two items
     */
    public static <T> LeftRightPair<T> fromList(List<T> detailOrder) {
        // Item 0 becomes left and item 1 becomes right. Any other size returns null instead of
        // throwing.
        if (detailOrder.size() != 2) {
            return null;
        } else {
            return new LeftRightPair<>(detailOrder.get(0), detailOrder.get(1));
        }
    }

    @Override
    public String toString() {
        return "LeftRightPair{" +
                "left=" + left +
                ", right=" + right +
                '}';
    }
}

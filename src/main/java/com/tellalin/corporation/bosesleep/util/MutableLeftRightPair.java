package com.tellalin.corporation.bosesleep.util;

import io.reactivex.functions.Predicate;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Each side sits in its own AtomicReference, so a single get or set is atomic, but reading both
 * sides together is not.
 */
public class MutableLeftRightPair<T> {
    // This is essentially just a container for an object that can have a left and right representation
    // It provides helper methods that loop over the two entries in a functional way
    // This class allows for the individual members to be altered so that the pair can ultimately be easily
    // turned into an asImmutable version

    private final LeftRightPair<AtomicReference<T>> innerPair;

    public MutableLeftRightPair(T left, T right) {
        this.innerPair = new LeftRightPair<>(new AtomicReference<>(left), new AtomicReference<>(right));
    }

    public MutableLeftRightPair(LeftRightPair<T> pair) {
        // Copies the pair's current members. Later sets here do not touch the source pair.
        this(pair.getLeft(), pair.getRight());
    }

    public T getLeft() {
        return innerPair.getLeft().get();
    }

    public T getRight() {
        return innerPair.getRight().get();
    }

    public void setLeft(T left) {
        innerPair.getLeft().set(left);
    }

    public void setRight(T right) {
        innerPair.getRight().set(right);
    }

    public boolean checkBoth(Predicate<T> action) {
        return innerPair.checkBoth(atomic -> action.test(atomic.get()));
    }

    public boolean checkEither(Predicate<T> action) {
        return innerPair.checkEither(atomic -> action.test(atomic.get()));
    }

    public boolean checkBothEquals(T other) {
        return Objects.equals(other, innerPair.getLeft().get()) && Objects.equals(other, innerPair.getRight().get());
    }

    public boolean checkEitherEquals(T other) {
        return Objects.equals(other, innerPair.getLeft().get()) || Objects.equals(other, innerPair.getRight().get());
    }

    public LeftRightPair<T> asImmutable() {
        // Takes a snapshot of both sides. A set between the two reads can mix an old value with a
        // new one.
        return new LeftRightPair<>(getLeft(), getRight());
    }
}

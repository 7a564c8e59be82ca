package com.veldazo.sunshine.data.api;

/**
 * Static utility methods pertaining to {@link d.c.e_2} predicates.
 * 
 */
public final class Predicates {
    /**
     * Returns a predicate that evaluates to {@code true} if the given predicate
     * evaluates to {@code false}.
     */
    public static <T> d.c.e_2<T, Boolean> negate(d.c.e_2<T, Boolean> predicate) {
        // Each call wraps again, so negating a NotPredicate nests it rather than unwrapping it.
        return NotPredicate.of(predicate);
    }

    /**
     * Calls the given predicate with {@code t} and returns the negated result.
     */
    static Boolean negateCall(d.c.e_2 predicate, Object t) {
        // The predicate must return a non-null Boolean; a null result throws NullPointerException
        // on unboxing.
        return !(Boolean) predicate.call(t);
    }
}

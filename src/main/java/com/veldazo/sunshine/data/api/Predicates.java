package com.veldazo.sunshine.data.api;

/**
 * Static utility methods pertaining to {@link rx.functions.Func1} predicates.
 * 
 */
public final class Predicates {
    /**
     * Returns a predicate that evaluates to {@code true} if the given predicate
     * evaluates to {@code false}.
     */
    public static <T> rx.functions.Func1<T, Boolean> negate(rx.functions.Func1<T, Boolean> predicate) {
        // Each call wraps again, so negating a NotPredicate nests it rather than unwrapping it.
        return NotPredicate.of(predicate);
    }

    /**
     * Calls the given predicate with {@code t} and returns the negated result.
     */
    static Boolean negateCall(rx.functions.Func1 predicate, Object t) {
        // The predicate must return a non-null Boolean; a null result throws NullPointerException
        // on unboxing.
        return !(Boolean) predicate.call(t);
    }
}

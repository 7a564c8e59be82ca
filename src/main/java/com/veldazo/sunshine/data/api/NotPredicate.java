package com.veldazo.sunshine.data.api;

/**
 * This predicate evaluates to {@code true} if the given predicate evaluates
 * to {@code false}.
 */
final class NotPredicate implements rx.functions.Func1 {
    /**
     * A null predicate is accepted here and fails only when call runs.
     */
    private final rx.functions.Func1 predicate;

    private NotPredicate(rx.functions.Func1 predicate) {
        this.predicate = predicate;
    }

    /**
     * Returns a new wrapper on every call; instances are never shared.
     */
    public static rx.functions.Func1 of(rx.functions.Func1 predicate) {
        return new NotPredicate(predicate);
    }

    @Override
    public Object call(Object value) {
        return Predicates.negateCall(predicate, value);
    }
}

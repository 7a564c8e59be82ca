package com.veldazo.sunshine.data.api;

/**
 * This predicate evaluates to {@code true} if the given predicate evaluates
 * to {@code false}.
 */
final class NotPredicate implements d.c.e_2 {
    /**
     * A null predicate is accepted here and fails only when call runs.
     */
    private final d.c.e_2 predicate;

    private NotPredicate(d.c.e_2 predicate) {
        this.predicate = predicate;
    }

    /**
     * Returns a new wrapper on every call; instances are never shared.
     */
    public static d.c.e_2 of(d.c.e_2 predicate) {
        return new NotPredicate(predicate);
    }

    @Override
    public Object call(Object value) {
        return Predicates.negateCall(predicate, value);
    }
}

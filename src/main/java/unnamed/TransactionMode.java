/*
 * Fixed set of three transaction modes, with ordinals in declared order.
 */
package unnamed;

public enum TransactionMode {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE
}

/*
 * Fixed set of four overflow modes, with ordinals in declared order.
 */
package unnamed;

public enum OverflowMode {
    Visible,
    Clip,
    ExpandIndicator,
    ExpandOrCollapseIndicator
}

/*
 * Base for action bars: subclasses must rebuild the menu, and release does nothing by default.
 */
package compat;

public abstract class ActionBarBase {
    public void release() {
    }

    public abstract void invalidateMenu();
}

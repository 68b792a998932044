package compat;

/**
 * An activity's action bar: the window decor's or a toolbar.
 */
public abstract class ActionBarBase {
    // Called when another action bar takes this one's place.
    public void release() {
    }

    public abstract void invalidateMenu();
}

package compat;

public abstract class ActionBarBase {
    // Called when another action bar takes this one's place.
    public void release() {
    }

    public abstract void invalidateMenu();
}

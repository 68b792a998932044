// Ad stand-in: a flag with its default value.
package adsinternal;

public final class Flag {
    public final Object defaultValue;

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return this.defaultValue;
    }
}

/*
 * An event value whose fields are set once; the shorter constructors pass null for any value not
 * given.
 */
package app.rxbus;

/**
 * A tagged event for RxBusHelper, routed by its tag and carrying up to two values.
 */
public class RxEvent {

    private final String tag;
    private final Object value;
    private final Object value2;

    /**
     * Tag-only event: getValue and getValue2 both return null, so a subscriber must check for null
     * and cast each value to the type its tag implies.
     */
    public RxEvent(String tag) {
        this(tag, null, null);
    }

    public RxEvent(String tag, Object value) {
        this(tag, value, null);
    }

    public RxEvent(String tag, Object value, Object value2) {
        this.tag = tag;
        this.value = value;
        this.value2 = value2;
    }

    public String getTag() {
        return tag;
    }

    public Object getValue() {
        return value;
    }

    public Object getValue2() {
        return value2;
    }
}

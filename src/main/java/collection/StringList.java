package collection;

/**
 * A fixed list of strings.
 */
public final class StringList {
    public final String[] items;

    public StringList(String[] items) {
        this.items = items;
    }
}

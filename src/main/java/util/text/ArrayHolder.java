package util.text;

public final class ArrayHolder {
    public Object data;
    public int size;
    public int index;

    /**
     * Starts with 256 ints, or 16 objects for type 1.
     */
    public ArrayHolder(int type) {
        // type 1 holds objects, any other type holds ints
        if (type != 1) {
            this.data = new int[256];
        } else {
            this.data = new Object[16];
        }
    }
}

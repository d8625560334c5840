/*
 * Returns an enum constant's declaration position, counting from zero.
 */
package app.enums;

public final class EnumSupport {
    private EnumSupport() {
    }

    public static int ordinal(Enum<?> value) {
        return value.ordinal();
    }
}

// Forge stand-in.
package net.minecraftforge.common.config;

public class Property {
    final String value;

    Property(String value) {
        this.value = value;
    }

    public String getString() {
        return value;
    }

    public boolean getBoolean() {
        return Boolean.parseBoolean(value);
    }

    /**
     * Throws on a non-number; Forge gives the default value instead.
     */
    public int getInt() {
        return Integer.parseInt(value);
    }

    public double getDouble() {
        return Double.parseDouble(value);
    }
}

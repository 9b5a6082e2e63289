package net.quasario.minecraft.playerhighlighter;

/**
 * Holds channels as floats; nothing here checks their range.
 */
class RGBColor {
    final float red, green, blue;

    RGBColor(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}

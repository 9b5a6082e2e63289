package net.quasario.minecraft.playerhighlighter;

/**
 * A line colour, each part from 0 to 1.
 */
class RGBColor {
    final float red;
    final float green;
    final float blue;

    RGBColor(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}

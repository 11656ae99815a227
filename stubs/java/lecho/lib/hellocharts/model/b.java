// Replacement for the chart library's pie slice (the library is not served): a value and its
// colour.
package lecho.lib.hellocharts.model;

public class b {

    private final float value;
    private final int color;

    public b(float value, int color) {
        this.value = value;
        this.color = color;
    }

    public float b() {
        return value;
    }

    public int getColor() {
        return color;
    }
}

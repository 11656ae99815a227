// Replacement for the chart library's colour constants (the library is not served).
package lecho.lib.hellocharts.e;

public class b {

    public static final int d = 0xFF1E88E5;
    public static final int e = 0xFF8E24AA;
    public static final int f = 0xFF43A047;
    public static final int g = 0xFFFB8C00;
    public static final int h = 0xFFE53935;
}

// Replacement for the chart library's pie chart data (the library is not served): the slices and
// the four flags the app passes through a..d.
package lecho.lib.hellocharts.model;

import java.util.List;

public class f {

    private final List<b> values;
    private final boolean[] flags = new boolean[4];

    public f(List<b> values) {
        this.values = values;
    }

    public List<b> getValues() {
        return values;
    }

    public void a(boolean flag) {
        flags[0] = flag;
    }

    public void b(boolean flag) {
        flags[1] = flag;
    }

    public void c(boolean flag) {
        flags[2] = flag;
    }

    public void d(boolean flag) {
        flags[3] = flag;
    }
}

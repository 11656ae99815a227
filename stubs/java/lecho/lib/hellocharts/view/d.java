// Replacement for the chart library's slice touch listener (the library is not served):
// a(index, slice) when a touch hits a slice, a() when it hits none.
package lecho.lib.hellocharts.view;

public interface d {

    void a();

    void a(int index, lecho.lib.hellocharts.model.b value);
}

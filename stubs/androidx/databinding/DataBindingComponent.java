// Stand-in for the DataBindingComponent interface the data-binding compiler generates in an app (no such compiler runs here).
package androidx.databinding;

public interface DataBindingComponent {
}

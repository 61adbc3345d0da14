// Stand-in for androidx.databinding (databinding-runtime is not served here). The real interface is generated
// per app to carry binding adapter instances; the app has none, so it stays empty and the default is null.
package androidx.databinding;

/** Carries the instances of non-static binding adapters; this app has none. */
public interface DataBindingComponent {
}

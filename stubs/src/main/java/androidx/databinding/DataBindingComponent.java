// Stand-in for the data binding DataBindingComponent (the androidx data binding runtime is not served here).
// The generated bindings pass it through; every binding adapter of this app is static, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * Generated per app by the data-binding compiler, which does not run here. The app's binding adapters
 * (g.a.a.f0.ViewClickAdapter, g.a.a.f0.BindingAdapters) are static, so no getter is needed.
 */
public interface DataBindingComponent {
}

// Stand-in for appcompat's AppCompatDelegate: the window-feature request that
// AlertDialogController makes through its dialog.
package androidx.appcompat.app;

public abstract class AppCompatDelegate {
    public abstract boolean requestWindowFeature(int featureId);
}

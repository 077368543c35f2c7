// Stand-in for androidx.lifecycle.Lifecycle.State under its obfuscated name (same order).
package b.p.e_2;

public enum b_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}

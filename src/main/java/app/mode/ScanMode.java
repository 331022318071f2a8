/*
 * Two scan modes, each with a display label; the id argument is not stored.
 */
package app.mode;

public enum ScanMode {
    Normal(0, "标准模式"),
    Fast(1, "极速模式"),
    ;
    public final String label;

    ScanMode(int id, String label) {
        this.label = label;
    }
}

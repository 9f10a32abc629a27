// Stands in for Compose's ComposerKt: maps a group's changed flags for its restart.
package runtime;

public final class ComposerKt {
    public static int updateChangedFlags(int flags) {
        int low = flags & 0x12492492;
        int high = flags & 0x24924924;
        return (flags & 0xC9249249) | (high >> 1) | low | ((low << 1) & high);
    }
}

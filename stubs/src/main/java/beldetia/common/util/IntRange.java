/*
 * Small replacement of the common utility library's integer range, written for this project: only
 * the members that the library calls.
 */
package beldetia.common.util;

/**
 * A range of integers from a min to a max.
 */
public class IntRange {

    private final int min;

    private final int max;

    public IntRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int max() {
        return max;
    }
}

/*
 * Small replacement of the common utility library's array tools, written for this project: only
 * the members that the library calls.
 */
package beldetia.common.util;

import java.util.Arrays;

/**
 * Array look-ups.
 */
public class ArrayTools {

    private ArrayTools() {
    }

    public static boolean contains(int[] array, int value) {
        for (int element : array) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }

    public static boolean contains(Object[] array, Object object) {
        return Arrays.asList(array).contains(object);
    }
}

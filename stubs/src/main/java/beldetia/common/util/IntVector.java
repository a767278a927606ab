/*
 * Small replacement of the common utility library's int vector, written for this project: only
 * the members that the library calls.
 */
package beldetia.common.util;

import java.util.Arrays;

/**
 * A growable list of ints.
 */
public class IntVector {

    private int[] elements;

    private int size;

    public IntVector(int capacity) {
        elements = new int[capacity];
    }

    public void add(int value) {
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, size * 2 + 1);
        }
        elements[size++] = value;
    }

    public int[] toArray() {
        return Arrays.copyOf(elements, size);
    }
}

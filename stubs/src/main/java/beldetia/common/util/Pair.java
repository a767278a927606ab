/*
 * Small replacement of the common utility library's pair, written for this project: the library
 * only names the type.
 */
package beldetia.common.util;

/**
 * A pair of two values.
 */
public class Pair<L, R> {
}

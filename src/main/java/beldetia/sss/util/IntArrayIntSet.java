package beldetia.sss.util;

/**
 * A set of ints.
 */
public class IntArrayIntSet {
}

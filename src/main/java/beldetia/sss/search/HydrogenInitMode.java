package beldetia.sss.search;

/**
 * Modes of the hydrogen initialization.
 */
public enum HydrogenInitMode {
}

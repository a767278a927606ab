package beldetia.sss.search.model;

/**
 * Result of the atom initialization.
 */
public class AtomInitResult {
}

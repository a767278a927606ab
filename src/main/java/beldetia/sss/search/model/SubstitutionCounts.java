package beldetia.sss.search.model;

/**
 * Substitution counts of the atoms.
 */
public class SubstitutionCounts {
}

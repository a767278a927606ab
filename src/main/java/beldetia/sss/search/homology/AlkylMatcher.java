package beldetia.sss.search.homology;

import beldetia.common.util.IntRange;
import beldetia.sss.search.HomologySGSearch;

/**
 * Matcher of the alkyl like homology groups: their atoms have to be consistent with the properties.
 */
public abstract class AlkylMatcher extends HomologyMatcher {

    protected AlkylMatcher(int hgIdx, HomologySGSearch homologySGSearch, boolean isQuery) {
        super(hgIdx, homologySGSearch, isQuery);
    }

    /**
     * Carbon and hydrogen are always consistent. Any other atom type is, unless the range that
     * governs it has a max of 0: its own atom type constraint, else the halogen range for halogens,
     * else the undefined hetero atom range. A null range means no constraint.
     *
     * @param atno atom's atno.
     * @return true if the atom type is allowed by the properties.
     */
    protected boolean isAtomTypeConsistentWithProperties(int atno) {
        if (atno == 6 || atno == 1) {
            return true;
        }
        IntRange range;
        if (properties.getAtomTypesWithSpecificConstraint().contains(atno)) {
            range = properties.getAtomTypeConstraint(atno);
        } else if (atno == 9 || atno == 17 || atno == 35 || atno == 53 || atno == 85) {
            range = properties.getNumberOfHalogens();
        } else {
            range = properties.getNumberOfUndefinedHeteroAtoms();
        }
        return range == null || range.max() != 0;
    }

    /**
     * Every atom mapped to the homology group has to be consistent with the properties.
     *
     * {@inheritDoc}
     */
    @Override
    public boolean finalCheck() {
        for (int i = 0; i < homologySGSearch.getAtomCount(!isQuery); i++) {
            if (homologySGSearch.getMapToHomology(i, hgIndex, isQuery)
                    && !isAtomTypeConsistentWithProperties(homologySGSearch.getAtomTypeMatched(i, !isQuery))) {
                return false;
            }
        }
        return true;
    }
}

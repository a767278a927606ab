package beldetia.sss.search.homology;

import beldetia.common.util.IntRange;
import beldetia.common.util.IntVector;
import beldetia.enumeration.homology.HomologyGroup;
import beldetia.enumeration.homology.HomologyProperties;
import beldetia.sss.search.HomologySGSearch;

/**
 * Initial atoms: any atom which matches a generalized (A5) atom.
 * Atoms matching to the group: A5 atoms connected to hetero atoms+ H's
 */
public class HeteroSubstitutedAlkyl extends AlkylMatcher {

    /**
     * Sets the homology type so that this matcher is reported as the hetero substituted alkyl
     * group.
     */
    HeteroSubstitutedAlkyl(int hgIdx, HomologySGSearch structureSearch, boolean isQuery) {
        super(hgIdx, structureSearch, isQuery);
        homologyType = HomologyGroup.HETERO_SUBSTITUTED_ALKYL.ordinal();
    }

    /**
     * Any hetero substituted carbon atom is a potential starting atom.
     * A non-carbonic atom with a single heavy neighbour is checked through that neighbour.
     *
     * @param atno atom's atno.
     * @param atomIdx atomIdx.
     * @return true if acceptable.
     *
     * @see beldetia.sss.search.homology.HomologyMatcher#isInitialAtom(int, int)
     * @see beldetia.sss.search.homology.AlkylMatcher#isAtomTypeConsistentWithProperties(int)
     * @see beldetia.sss.search.homology.HomologyMatcher#isAcceptedCarbonicAtomType(int)
     */
    @Override
    public boolean isInitialAtom(int atno, int atomIdx) {
        if (!isAtomTypeConsistentWithProperties(atno)) {
            return false;
        }
        int[] heavyNeighbours = getHeavyNeighbours(atomIdx);
        // A non-carbonic atom with exactly one heavy neighbour is judged by that neighbour's type
        // and index, so a terminal hetero atom can start the group through the atom it hangs on.
        if (!HomologyMatcher.isAcceptedCarbonicAtomType(atno) && heavyNeighbours.length == 1) {
            int neighbourInd = heavyNeighbours[0];
            return super.isInitialAtom(homologySGSearch.getAtomTypeMatched(neighbourInd, !isQuery), neighbourInd);
        }
        return super.isInitialAtom(atno, atomIdx);
    }

    /**
     * Returns with the neighbor atoms of the given atom excluding the hydrogens.
     *
     * @param atomIdx
     * @return the neighbor atoms of the given atom excluding the hydrogens.
     */
    private int[] getHeavyNeighbours(int atomIdx) {
        int[] neighbours = homologySGSearch.getNeighbours(atomIdx, !isQuery);
        IntVector heavyNeighbours = new IntVector(neighbours.length);
        for (int neighbour : neighbours) {
            // Atom type 1 is hydrogen; every other type counts as heavy.
            if (homologySGSearch.getAtomTypeMatched(neighbour, !isQuery) != 1) {
                heavyNeighbours.add(neighbour);
            }
        }
        return heavyNeighbours.toArray();
    }

    /**
     * Limited upper bound (greater than 0) of hetero atom counts is not supported.
     *
     * {@inheritDoc}
     */
    @Override
    protected void setProperties(HomologyProperties prop) {
        // All constraints are checked before super.setProperties, so an unsupported bound is
        // rejected before any property is applied.
        for (Integer atomType : prop.getAtomTypesWithSpecificConstraint()) {
            checkUpperBound(prop.getAtomTypeConstraint(atomType));
        }
        checkUpperBound(prop.getNumberOfUndefinedHeteroAtoms());
        checkUpperBound(prop.getNumberOfHalogens());
        super.setProperties(prop);
    }

    /**
     * A null range means no constraint and passes. A maximum of 0 (forbidden) or Integer.MAX_VALUE
     * (unbounded) is accepted; a maximum of 2, for example, throws.
     */
    void checkUpperBound(IntRange range) {
        if (range != null) {
            int upperBound = range.max();
            if (upperBound != 0 && upperBound != Integer.MAX_VALUE) {
                throw new IllegalArgumentException("Hetero substituted alkyl with properties specifying non-zero and limited upper-bound is not supported.");
            }
        }
    }

    /**
     * Accepted matches contain hetero atoms.
     *
     * {@inheritDoc}
     *
     * @see beldetia.sss.search.homology.AbstractHomologyMatcher#finalCheck()
     */
    @Override
    public boolean finalCheck() {
        if (!isNotMatchOrContainsHeteroAtom()) {
            return false;
        }
        return super.finalCheck();
    }

    /**
     * Checks whether no atom is mapped to the homology group, or one of the
     * mapped atoms is a hetero atom (neither carbon nor hydrogen).
     *
     * @return true if nothing is mapped or a mapped atom is a hetero atom.
     * @see beldetia.sss.search.HomologySGSearch#getMapToHomology(int, int, boolean)
     */
    private boolean isNotMatchOrContainsHeteroAtom() {
        boolean foundMatchingAtom = false;
        for (int i = 0; i < homologySGSearch.getAtomCount(!isQuery); i++) {
            if (homologySGSearch.getMapToHomology(i, hgIndex, isQuery)) {
                foundMatchingAtom = true;
                int atomType = homologySGSearch.getAtomTypeMatched(i, !isQuery);
                // Anything other than carbon (6) or hydrogen (1) counts as hetero.
                if (atomType != 6 && atomType != 1) {
                    return true;
                }
            }
        }
        // An empty mapping passes, so the hetero atom requirement applies only once at least one
        // atom is mapped to the group.
        return !foundMatchingAtom;
    }


}

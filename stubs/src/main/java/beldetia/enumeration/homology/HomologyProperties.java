/*
 * Small replacement of the enumeration library's homology properties, written for this project:
 * only the members that the library calls.
 */
package beldetia.enumeration.homology;

import beldetia.common.util.IntRange;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Constraints of a homology group on the count of atoms. A null range means no constraint.
 */
public class HomologyProperties {

    private final Map<Integer, IntRange> atomTypeConstraints = new HashMap<Integer, IntRange>();

    private IntRange numberOfUndefinedHeteroAtoms;

    private IntRange numberOfHalogens;

    /**
     * Sets the constraint of the given atom type (atomic number).
     */
    public void setAtomTypeConstraint(int atomType, IntRange range) {
        atomTypeConstraints.put(atomType, range);
    }

    public Set<Integer> getAtomTypesWithSpecificConstraint() {
        return atomTypeConstraints.keySet();
    }

    public IntRange getAtomTypeConstraint(int atomType) {
        return atomTypeConstraints.get(atomType);
    }

    public void setNumberOfUndefinedHeteroAtoms(IntRange range) {
        numberOfUndefinedHeteroAtoms = range;
    }

    public IntRange getNumberOfUndefinedHeteroAtoms() {
        return numberOfUndefinedHeteroAtoms;
    }

    public void setNumberOfHalogens(IntRange range) {
        numberOfHalogens = range;
    }

    public IntRange getNumberOfHalogens() {
        return numberOfHalogens;
    }
}

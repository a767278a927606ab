/*
 * Small replacement of the structure library's bond, written for this project: only the members
 * that the library calls.
 */
package beldetia.struc;

/**
 * A bond between two atoms. Its type is 0 any, 1 single, 2 double, 3 triple or 4 aromatic.
 */
public class MolBond {

    private final MolAtom atom1;

    private final MolAtom atom2;

    private int type;

    public MolBond(MolAtom atom1, MolAtom atom2, int type) {
        this.atom1 = atom1;
        this.atom2 = atom2;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public BondType getBondType() {
        return BondType.values()[type];
    }

    public MolAtom getAtom1() {
        return atom1;
    }

    public MolAtom getAtom2() {
        return atom2;
    }

    /**
     * Returns with the atom at the other end of the bond than the given one.
     */
    public MolAtom getOtherAtom(MolAtom atom) {
        return atom == atom1 ? atom2 : atom1;
    }
}

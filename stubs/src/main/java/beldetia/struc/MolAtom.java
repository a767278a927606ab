/*
 * Small replacement of the structure library's atom, written for this project: only the members
 * that the library calls.
 */
package beldetia.struc;

import java.util.ArrayList;
import java.util.List;

/**
 * An atom of a molecule with the bonds attached to it.
 */
public class MolAtom {

    private final int atno;

    private final List<MolBond> bonds = new ArrayList<MolBond>();

    public MolAtom(int atno) {
        this.atno = atno;
    }

    public int getAtno() {
        return atno;
    }

    public int getBondCount() {
        return bonds.size();
    }

    /**
     * The bonds are returned in the order they were added to the molecule.
     */
    public MolBond getBond(int i) {
        return bonds.get(i);
    }

    void addBond(MolBond bond) {
        bonds.add(bond);
    }
}

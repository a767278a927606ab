/*
 * Small replacement of the structure library's Sgroup, written for this project: only the members
 * that the library calls.
 */
package beldetia.struc;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of atoms of its parent molecule.
 */
public class Sgroup {

    private final Molecule parent;

    private final List<MolAtom> atoms = new ArrayList<MolAtom>();

    public Sgroup(Molecule parent) {
        this.parent = parent;
    }

    /**
     * Adds the atom, unless the group holds it already.
     */
    public void add(MolAtom atom) {
        if (!atoms.contains(atom)) {
            atoms.add(atom);
        }
    }

    public int getAtomCount() {
        return atoms.size();
    }

    /**
     * Returns with the bonds of the parent molecule whose two atoms are both in the group.
     */
    public MolBond[] getBondArray() {
        List<MolBond> bonds = new ArrayList<MolBond>();
        for (int i = 0; i < parent.getBondCount(); i++) {
            MolBond bond = parent.getBond(i);
            if (atoms.contains(bond.getAtom1()) && atoms.contains(bond.getAtom2())) {
                bonds.add(bond);
            }
        }
        return bonds.toArray(new MolBond[0]);
    }
}

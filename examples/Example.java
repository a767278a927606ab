/*
 * Builds two three-atom chains and reports whether a hetero substituted alkyl group matches each
 * one. The group sits on an empty query side, so the target chain is what gets mapped. It then
 * builds a six-carbon ring with a two-atom Data Sgroup, runs the alternating segment conversion on
 * it, and prints the bond types and Sgroup data that are left. Both builders give bond i the atoms
 * i and i+1, so bond indices follow atom order.
 */
import beldetia.enumeration.homology.HomologyGroup;
import beldetia.enumeration.homology.HomologyProperties;
import beldetia.sss.search.HomologySGSearch;
import beldetia.sss.search.tautomer.AlternatingRingSegmentConverter;
import beldetia.struc.MolAtom;
import beldetia.struc.MolBond;
import beldetia.struc.Molecule;
import beldetia.struc.sgroup.DataSgroup;

/**
 * Matches ethanol and propane against the hetero substituted alkyl group, then converts the
 * alternating segment of a tautomer ring.
 */
public class Example {

    private static Molecule chain(int... atnos) {
        Molecule mol = new Molecule();
        for (int i = 0; i < atnos.length; i++) {
            mol.addAtom(new MolAtom(atnos[i]));
            if (i > 0) {
                // Each atom bonds only to the previous one, so chain(8, 6, 6) gives O-C-C with two
                // single bonds.
                mol.addBond(new MolBond(mol.getAtom(i - 1), mol.getAtom(i), 1));
            }
        }
        return mol;
    }

    public static void main(String[] args) {
        Molecule[] targets = {chain(8, 6, 6), chain(6, 6, 6)};
        String[] names = {"ethanol", "propane"};
        for (int i = 0; i < targets.length; i++) {
            // The group stands on the query side, so the target's atoms are walked and mapped to
            // group index 0; a fresh search per target keeps the two mappings apart.
            boolean match = new HomologySGSearch(new Molecule(), targets[i]).matchHomologyGroup(0,
                    HomologyGroup.HETERO_SUBSTITUTED_ALKYL, new HomologyProperties(), true);
            System.out.println(names[i] + " is a hetero substituted alkyl: " + match);
        }

        Molecule ring = new Molecule();
        // Type 0 is any, 1 single and 2 double, so after bond 0 the ring bonds alternate single
        // and double.
        int[] bondTypes = {0, 1, 2, 1, 2, 1};
        for (int i = 0; i < 6; i++) {
            ring.addAtom(new MolAtom(6));
        }
        for (int i = 0; i < 6; i++) {
            // The modulo makes bond 5 join a5 back to a0, closing the ring.
            ring.addBond(new MolBond(ring.getAtom(i), ring.getAtom((i + 1) % 6), bondTypes[i]));
        }
        // The Sgroup holds only a0 and a1, so bond 0 is its one inner bond; it must be added to
        // the molecule, since the converter receives only the molecule.
        DataSgroup sgroup = new DataSgroup(ring);
        sgroup.add(ring.getAtom(0));
        sgroup.add(ring.getAtom(1));
        sgroup.setData("6e-");
        ring.addSgroup(sgroup);
        AlternatingRingSegmentConverter.executeConversion(ring);
        StringBuilder types = new StringBuilder("ring bond types:");
        for (int i = 0; i < ring.getBondCount(); i++) {
            // The types are printed as numbers in bond index order.
            types.append(' ').append(ring.getBond(i).getType());
        }
        System.out.println(types);
        System.out.println("tautomer Sgroup data: " + sgroup.getData());
    }
}

/*
 * Tests AlternatingRingSegmentConverter on a six-carbon ring whose Data Sgroup "6e-" holds a0, a1,
 * a4 and a5. This leaves bonds 1 to 3 (a1-a2, a2-a3, a3-a4) as the segment outside the Sgroup.
 * Each test sets those three bond types, then checks the bond types, the Sgroup's atom count and
 * its electron data after conversion.
 */
package beldetia.sss.search.tautomer;

import beldetia.struc.MolAtom;
import beldetia.struc.MolBond;
import beldetia.struc.Molecule;
import beldetia.struc.sgroup.DataSgroup;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class AlternatingRingSegmentConverterTest {

    /**
     * Builds a six-membered carbon ring a0..a5 with the given bond types, the bond i joining ai
     * and a(i+1), and a Data Sgroup "6e-" that holds a0, a1, a4 and a5.
     */
    private static DataSgroup ring(Molecule mol, int... bondTypes) {
        for (int i = 0; i < 6; i++) {
            mol.addAtom(new MolAtom(6));
        }
        for (int i = 0; i < 6; i++) {
            mol.addBond(new MolBond(mol.getAtom(i), mol.getAtom((i + 1) % 6), bondTypes[i]));
        }
        DataSgroup sgroup = new DataSgroup(mol);
        // Leaving out a2 and a3 means getBondArray gives only bonds 0, 4 and 5.
        for (int i : new int[] {0, 1, 4, 5}) {
            sgroup.add(mol.getAtom(i));
        }
        sgroup.setData("6e-");
        mol.addSgroup(sgroup);
        return sgroup;
    }

    private static String bondTypes(Molecule mol) {
        StringBuilder types = new StringBuilder();
        for (int i = 0; i < mol.getBondCount(); i++) {
            // Each type is one digit from 0 to 4, so the string has one character per bond, in
            // index order.
            types.append(mol.getBond(i).getType());
        }
        return types.toString();
    }

    @Test
    void alternatingSegmentBecomesAnyBondsAndGrowsTheElectronCount() {
        Molecule mol = new Molecule();
        // The segment is single, double, single, so it alternates; the expected 14 is 6 plus 2, 4
        // and 2 for those bonds.
        DataSgroup sgroup = ring(mol, 0, 1, 2, 1, 0, 0);
        AlternatingRingSegmentConverter.executeConversion(mol);
        assertEquals("000000", bondTypes(mol));
        assertEquals(6, sgroup.getAtomCount());
        assertEquals("14e-", sgroup.getData());
    }

    @Test
    void aromaticBondsCountThreeElectronsEach() {
        Molecule mol = new Molecule();
        DataSgroup sgroup = ring(mol, 0, 4, 4, 4, 0, 0);
        AlternatingRingSegmentConverter.executeConversion(mol);
        assertEquals("000000", bondTypes(mol));
        // The expected 15 is 6 plus 3 for each of the three aromatic bonds.
        assertEquals("15e-", sgroup.getData());
    }

    @Test
    void brokenAlternationIsLeftAsItWas() {
        Molecule mol = new Molecule();
        // Single, single, double does not alternate, so the bonds, the Sgroup atoms and the data
        // are expected to stay as built.
        DataSgroup sgroup = ring(mol, 0, 1, 1, 2, 0, 0);
        AlternatingRingSegmentConverter.executeConversion(mol);
        assertEquals("011200", bondTypes(mol));
        assertEquals(4, sgroup.getAtomCount());
        assertEquals("6e-", sgroup.getData());
    }

    @Test
    void nullMoleculeIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> AlternatingRingSegmentConverter.executeConversion(null));
    }
}

/*
 * Small replacement of the structure library's Data Sgroup, written for this project: only the
 * members that the library calls.
 */
package beldetia.struc.sgroup;

import beldetia.struc.Molecule;
import beldetia.struc.Sgroup;

/**
 * An Sgroup that carries a data string.
 */
public class DataSgroup extends Sgroup {

    private String data;

    public DataSgroup(Molecule parent) {
        super(parent);
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

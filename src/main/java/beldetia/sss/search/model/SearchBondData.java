package beldetia.sss.search.model;

/**
 * Bond data of the search data.
 */
public class SearchBondData {
}

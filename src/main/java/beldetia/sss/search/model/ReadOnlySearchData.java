package beldetia.sss.search.model;

/**
 * Getter side of the search data.
 */
public interface ReadOnlySearchData {
}

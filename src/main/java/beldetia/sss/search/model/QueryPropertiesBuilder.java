package beldetia.sss.search.model;

/**
 * Builds the query properties of the search data.
 */
public class QueryPropertiesBuilder {
}

/*
 * Builds three fixed JsonFieldReader.FieldNames sets from two, four and five short keys once, when
 * the class loads, and shares them as constants.
 */
package unnamed;

public final class FieldNameOptions {
    public static final JsonFieldReader.FieldNames	fieldNamesA;
    public static final	JsonFieldReader.FieldNames	fieldNamesB;
    public static final	JsonFieldReader.FieldNames	fieldNamesC;

    static {
        
        fieldNamesA = JsonFieldReader.FieldNames.of("s", "a");
        fieldNamesB = JsonFieldReader.FieldNames.of("s", "e", "o", "r");
        fieldNamesC = JsonFieldReader.FieldNames.of("fc", "sc", "sw", "t", "o");
        
    }
}

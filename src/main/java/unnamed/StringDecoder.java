package unnamed;

/**
 * The project's hidden strings are not decoded here: decode hands back what it is given.
 */
public class StringDecoder {
    /**
     * Returns its argument unchanged, null included.
     */
    public static String decode(String text) {
        return text;
    }
}

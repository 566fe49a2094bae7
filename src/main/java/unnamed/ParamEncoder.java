package unnamed;

/**
 * Encodes the ad parameters of a timed ad session as EventReporter encodes them in its reports.
 */
public class ParamEncoder {
    /**
     * The network id uses the URL-safe alphabet and the ad type the standard one. Changing either
     * alphabet changes the stored values.
     */
    public static String encodeNetworkId(String networkId) {
        return Base64Encoder.encodeUrl(networkId);
    }

    public static String encodeAdType(String adType) {
        return Base64Encoder.encode(adType);
    }
}

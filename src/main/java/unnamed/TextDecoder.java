package unnamed;

/**
 * StringDecoder under the second name that EmbedSDK uses.
 */
public class TextDecoder extends StringDecoder {
}

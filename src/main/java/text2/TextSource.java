/*
 * Supplies a piece of text on demand through its single get method.
 */
package text2;

public interface TextSource {

    String get();

}

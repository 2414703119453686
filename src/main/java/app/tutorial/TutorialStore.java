/*
 * Contract for reading and storing whether the tutorial was shown.
 */
package app.tutorial;

public interface TutorialStore {

    boolean isShown();

    void setShown(boolean shown);

}

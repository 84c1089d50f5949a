/*
 * Declares one conversion from an ecpm value into a long weight.
 */
package unnamed;

public interface ScoreCalculator {

    long computeWeight(double ecpm);

}

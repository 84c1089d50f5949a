/*
 * Holds a replaceable AdRequestHolder together with a long timestamp.
 */
package unnamed;

public interface TimedAdHolder {

    AdRequestHolder getAdHolder();

    void setAdHolder(AdRequestHolder adHolder);

    long getTimestamp();
}

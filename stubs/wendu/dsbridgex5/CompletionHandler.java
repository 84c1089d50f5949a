// Stand-in for DSBridge for X5 (not served): the handler an asynchronous bridge method gets; it answers the page.
package wendu.dsbridgex5;

public interface CompletionHandler<T> {
    /** Sends the final value to the page's callback and ends the call. */
    void complete(T retValue);

    /** Ends the call with no value. */
    void complete();

    /** Sends an intermediate value; the call stays open for more. */
    void setProgressData(T value);
}

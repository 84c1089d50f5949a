/*
 * Callbacks that report an ad load's success or its failure code and message, plus numeric ad
 * status constants.
 */
package unnamed;

public interface AdLoadListener {
    void onAdLoaded();

    void onAdFailed(int code, String message);


    interface AdStatus{
        int STATUS_SUBMITTED = 0;
        int STATUS_SHOWING = 1;
        int STATUS_REUSABLE = 2;
        int STATUS_USED = 3;
    }
}

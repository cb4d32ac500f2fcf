/* Stand-in for the Airpush SDK's ad events listener, which no registry serves. */
package com.ap;

public interface ApEventsListener {

    void onLoaded(ApPreparedAd preparedAd);

    void onFailed(String error);

    void onClicked();

    void onOpened();

    void onClosed();

    void onLeaveApplication();
}

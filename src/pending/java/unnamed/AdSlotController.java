/*
 * Drives one ad slot identified by an AdTag. A Builder sets the container, listener and auto-show
 * flag. load hides the container, builds an AdUnitController for the tag id with an AdCallback,
 * and starts loading. Each callback logs the event, updates status (except on click), shows the
 * container on load and hides it on show failure or close, then notifies the listener. If
 * auto-show is set, a successful load leads to show. show and showInContainer delegate to the
 * controller and do nothing until load has been called.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.daltatix.yhyyb.ad.AdTag;

public class AdSlotController {

    private static final String EMPTY = StringDecoder.decode("");

    /**
     * This is rewritten by every callback except onAdClicked, so it reflects the latest event.
     */
    private String status = StringDecoder.decode("");
    private boolean showWhenLoaded;
    private final AdTag adTag;
    /**
     * Stays null until load runs and is replaced on every later load call.
     */
    private AdUnitController adLoader;
    private AdRequestConfig container;
    private AdSlotListener listener;

    public AdSlotController(AdTag adTag) {
        this.adTag = adTag;
    }

    public LoadedAdInfo getAdInfo() {
        return adLoader != null ? adLoader.getAdInfo() : null;
    }

    public String getStatus() {
        return status;
    }

    public AdUnitController getAdLoader() {
        return adLoader;
    }

    public static class Builder {
        private final AdTag adTag;
        private AdRequestConfig container;
        private AdSlotListener listener;
        private boolean showWhenLoaded;

        public Builder(AdTag adTag) {
            this.adTag = adTag;
        }

        /**
         * Builder values are copied at build time, so calling withX afterwards does not change an
         * already built controller. Options never set stay null or false.
         */
        public AdSlotController build() {
            AdSlotController controller = new AdSlotController(adTag);
            controller.container = container;
            controller.listener = listener;
            controller.showWhenLoaded = showWhenLoaded;
            return controller;
        }

        public Builder withContainer(AdRequestConfig container) {
            this.container = container;
            return this;
        }

        public Builder withListener(AdSlotListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withShowWhenLoaded(boolean showWhenLoaded) {
            this.showWhenLoaded = showWhenLoaded;
            return this;
        }
    }

    // >>>>>>>>>>>>>>>>>>> 加载广告
    public void load(Activity activity) {
        // The container stays hidden from the start of each load until onAdLoaded makes it
        // visible. A failed load leaves it hidden.
        if (container != null && container.getAdContainer() != null) {
            container.getAdContainer().setVisibility(View.GONE);
        }
        // The callback reads container, listener and showWhenLoaded when events fire, not when
        // load is called, and it keeps the activity passed here for auto-show.
        adLoader = new AdUnitController(activity, new AdPlacement(adTag.getId()), container, new AdCallback() {
            @Override
            public void onAdShowFailed(AdError adError) {
                super.onAdShowFailed(adError);
                // A null error is logged as an empty text instead of throwing.
                String errorString = adError == null ? "" : adError.toString();
                Logger.info(
                        StringDecoder.decode(""),
                        String.format(StringDecoder.decode(""),
                                adTag.getDes(), adTag.getId(), errorString));
                status = StringDecoder.decode("");
                if (container != null && container.getAdContainer() != null) {
                    container.getAdContainer().setVisibility(View.GONE);
                }
                if (listener != null) {
                    listener.onAdShowFailed(AdSlotController.this);
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Logger.info(
                        StringDecoder.decode(""),
                        String.format(StringDecoder.decode(""),
                                adTag.getDes(), adTag.getId()));
                status = StringDecoder.decode("");
                if (container != null && container.getAdContainer() != null) {
                    container.getAdContainer().setVisibility(View.VISIBLE);
                }
                if (listener != null) {
                    listener.onAdLoaded(AdSlotController.this);
                }
                // The listener hears about the load before auto-show starts, using the activity
                // given to load.
                if (showWhenLoaded) {
                    show(activity);
                }
            }

            @Override
            public void onAdFailed(String msg) {
                super.onAdFailed(msg);
                Logger.info(
                        StringDecoder.decode(""),
                        String.format(StringDecoder.decode(""),
                                adTag.getDes(), adTag.getId()));
                status = StringDecoder.decode("");
                if (listener != null) {
                    listener.onAdFailed(AdSlotController.this);
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Logger.info(
                        StringDecoder.decode(""),
                        String.format(StringDecoder.decode(""),
                                adTag.getDes(), adTag.getId()));
                status = StringDecoder.decode("");
                if (container != null && container.getAdContainer() != null) {
                    container.getAdContainer().setVisibility(View.GONE);
                }
                if (listener != null) {
                    listener.onAdClosed(AdSlotController.this);
                }
            }

            @Override
            public void onVideoFinished() {
                super.onVideoFinished();
                Logger.info(
                        StringDecoder.decode(""),
                        String.format(StringDecoder.decode(""),
                                adTag.getDes(), adTag.getId()));
                status = StringDecoder.decode("");
                if (listener != null) {
                    listener.onVideoFinished(AdSlotController.this);
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                Logger.info(
                        StringDecoder.decode(""),
                        String.format(StringDecoder.decode(""),
                                adTag.getDes(), adTag.getId()));
                if (listener != null) {
                    listener.onAdClicked(AdSlotController.this);
                }
            }

            @Override
            public void onAdShowed() {
                super.onAdShowed();
                Logger.info(
                        StringDecoder.decode(""),
                        String.format(StringDecoder.decode(""),
                                adTag.getDes(), adTag.getId()));
                status = StringDecoder.decode("");
                if (listener != null) {
                    listener.onAdShowed(AdSlotController.this);
                }
            }
        });
        adLoader.load();
    }

    public void show(Activity activity) {
        // Calling this before load does nothing, because adLoader is still null.
        if (adLoader != null) {
            adLoader.show(activity);
        }
    }

    public void showInContainer(Activity activity, AdRequestConfig config) {
        if (adLoader != null) {
            adLoader.showInContainer(activity, config);
        }
    }

}

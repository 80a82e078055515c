/*
 * Bid data with no setters, so it is filled by deserialization (the tests use Gson) and read by
 * AdUtils and LiquidAdTracker.
 */
package com.lannevel.adx.sdk.entity;

import java.util.List;
import java.util.Map;

public class AdItem {

    public static class Bid {
        private String slotId;
        private String uuid;
        private String extraInfo;
        /**
         * 2 makes AdUtils.adClick download the link; any other value opens it.
         */
        private int action;
        /**
         * The test sets 5000, and its splash counts down from Skip 5 in one-second steps.
         */
        private long slotWaitTime;
        private Admnative admnative;
        // event -> URLs
        private Map<String, List<String>> trackers;

        public String getSlotId() {
            return slotId;
        }

        public String getUuid() {
            return uuid;
        }

        public String getExtraInfo() {
            return extraInfo;
        }

        public int getAction() {
            return action;
        }

        public long getSlotWaitTime() {
            return slotWaitTime;
        }

        public Admnative getAdmnative() {
            return admnative;
        }

        public Map<String, List<String>> getTrackers() {
            return trackers;
        }

        public static class Admnative {
            /**
             * AdUtils.isValid requires this list to be non-null and non-empty; a click index
             * selects one entry.
             */
            private List<Assets> assets;

            public List<Assets> getAssets() {
                return assets;
            }

            public static class Assets {
                private Img img;
                private Img img2;
                /**
                 * Target of a click, used as the download or view URI depending on the bid's
                 * action.
                 */
                private String link;

                public Img getImg() {
                    return img;
                }

                public Img getImg2() {
                    return img2;
                }

                public String getLink() {
                    return link;
                }

                public static class Img {
                    private String url;

                    public String getUrl() {
                        return url;
                    }
                }
            }
        }
    }
}

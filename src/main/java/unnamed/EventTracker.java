package unnamed;

import org.json.JSONObject;

public class EventTracker {

    public static final String eventKey1 = StringDecoder.decode("");

    public static final String eventKey2 = StringDecoder.decode("");

    public static final String eventKey3 = StringDecoder.decode("");

    public static final String eventKey4 = StringDecoder.decode("");


    public static final String eventKey5 = StringDecoder.decode("");


    public static final String eventKey6 = StringDecoder.decode("");

    public static final String eventKey7 = StringDecoder.decode("");

    public static final String eventKey8 = StringDecoder.decode("");


    public static final String eventKey9 = StringDecoder.decode("");


    public static final String eventKey10 = StringDecoder.decode("");


    public static final String eventKey11 = StringDecoder.decode("");


    public static final String eventKey12 = StringDecoder.decode("");


    public static final String eventKey13 = StringDecoder.decode("");

    public static final String eventKey14 = StringDecoder.decode("");

    public static final String eventKey15 = StringDecoder.decode("");

    public static final String eventKey16 = StringDecoder.decode("");


    public static final String eventKey17 = StringDecoder.decode("");


    public static final String eventKey18 = StringDecoder.decode("");


    public static final String eventKey19 = StringDecoder.decode("");


    public static final String eventKey20 = StringDecoder.decode("");


    public static final String eventKey21 = StringDecoder.decode("");

    public static final String eventKey22 = StringDecoder.decode("");

    public static final String eventKey23 = StringDecoder.decode("");


    public static final String eventKey24 = StringDecoder.decode("");


    public static final String eventKey25 = StringDecoder.decode("");


    public static final String eventKey26 = StringDecoder.decode("");


    public static final String eventKey27 = StringDecoder.decode("");


    public static final String eventKey28 = StringDecoder.decode("");


    public static final String eventKey29 = StringDecoder.decode("");


    public static final String eventKey30 = StringDecoder.decode("");


    public static final String eventKey31 = StringDecoder.decode("");

    public static final String eventKey32 = StringDecoder.decode("");


    public static final String eventKey33 = StringDecoder.decode("");


    public static final String eventKey34 = StringDecoder.decode("");


    public static final String eventKey35 = StringDecoder.decode("");


    public static final String eventKey36 = StringDecoder.decode("");


    public static final String eventKey37 = StringDecoder.decode("");


    public static final String eventKey38 = StringDecoder.decode("");


    public static final String eventKey39 = StringDecoder.decode("");


    public static final String eventKey40 = StringDecoder.decode("");


    public static final String eventKey41 = StringDecoder.decode("");

    public static final String eventKey42 = StringDecoder.decode("");


    public static final String eventKey43 = StringDecoder.decode("");


    public static final String eventKey44 = StringDecoder.decode("");

    public static final String eventKey45 = StringDecoder.decode("");

    public static final String eventKey46 = StringDecoder.decode("");


    public static final String eventKey47 = StringDecoder.decode("");


    public static final String eventKey48 = StringDecoder.decode("");


    public static final String eventKey49 = StringDecoder.decode("");


    public static final String eventKey50 = StringDecoder.decode("");


    public static final String eventKey51 = StringDecoder.decode("");

    public static final String eventKey52 = StringDecoder.decode("");

    public static final String eventKey53 = StringDecoder.decode("");

    public static final String eventKey54 = StringDecoder.decode("");

    public static final String eventKey55 = StringDecoder.decode("");

    public static final String eventKey56 = StringDecoder.decode("");

    public static final String eventKey57 = StringDecoder.decode("");

    public static final String eventKey58 = StringDecoder.decode("");

    public static final String eventKey59 = StringDecoder.decode("");

    public static final String eventKey60 = StringDecoder.decode("");

    public static final String eventKey61 = StringDecoder.decode("");

    public static final String eventKey62 = StringDecoder.decode("");

    public static final String eventKey63 = StringDecoder.decode("");

    public static final String eventKey64 = StringDecoder.decode("");


    public static final String eventKey65 = StringDecoder.decode("");

    public static final String eventKey66 = StringDecoder.decode("");


    public static final String eventKey67 = StringDecoder.decode("");

    public static final String eventKey68 = StringDecoder.decode("");


    public static final String eventKey69 = StringDecoder.decode("");

    public static final String eventKey70 = StringDecoder.decode("");


    public static final String eventKey71 = StringDecoder.decode("");

    public static final String eventKey72 = StringDecoder.decode("");


    public static final String eventKey73 = StringDecoder.decode("");

    public static final String eventKey74 = StringDecoder.decode("");


    public static final String eventKey75 = StringDecoder.decode("");

    public static final String eventKey76 = StringDecoder.decode("");


    public static final String eventKey77 = StringDecoder.decode("");

    public static final String eventKey78 = StringDecoder.decode("");


    public static final String eventKey79 = StringDecoder.decode("");

    public static final String eventKey80 = StringDecoder.decode("");


    public static final String eventKey81 = StringDecoder.decode("");

    public static final String eventKey82 = StringDecoder.decode("");


    public static final String eventKey83 = StringDecoder.decode("");

    public static final String eventKey84 = StringDecoder.decode("");


    public static final String eventKey85 = StringDecoder.decode("");

    public static final String eventKey86 = StringDecoder.decode("");


    public static final String eventKey87 = StringDecoder.decode("");

    public static final String eventKey88 = StringDecoder.decode("");


    public static final String eventKey89 = StringDecoder.decode("");

    public static final String eventKey90 = StringDecoder.decode("");


    public static final String eventKey91 = StringDecoder.decode("");

    public static final String eventKey92 = StringDecoder.decode("");


    public static final String eventKey93 = StringDecoder.decode("");

    public static final String eventKey94 = StringDecoder.decode("");


    public static final String eventKey95 = StringDecoder.decode("");

    public static final String eventKey96 = StringDecoder.decode("");


    public static final String eventKey97 = StringDecoder.decode("");

    public static final String eventKey98 = StringDecoder.decode("");


    public static final String eventKey99 = StringDecoder.decode("");

    public static final String eventKey100 = StringDecoder.decode("");


    public static final String eventKey101 = StringDecoder.decode("");

    public static final String eventKey102 = StringDecoder.decode("");


    public static final String eventKey103 = StringDecoder.decode("");

    public static final String eventKey104 = StringDecoder.decode("");


    public static final String eventKey105 = StringDecoder.decode("");

    public static final String eventKey106 = StringDecoder.decode("");


    public static final String eventKey107 = StringDecoder.decode("");

    public static final String eventKey108 = StringDecoder.decode("");


    public static final String eventKey109 = StringDecoder.decode("");

    public static final String eventKey110 = StringDecoder.decode("");


    public static final String eventKey111 = StringDecoder.decode("");

    public static final String eventKey112 = StringDecoder.decode("");


    public static final String eventKey113 = StringDecoder.decode("");

    public static final String eventKey114 = StringDecoder.decode("");


    public static final String eventKey115 = StringDecoder.decode("");

    public static final String eventKey116 = StringDecoder.decode("");


    public static final String eventKey117 = StringDecoder.decode("");

    public static final String eventKey118 = StringDecoder.decode("");


    public static final String eventKey119 = StringDecoder.decode("");

    public static final String eventKey120 = StringDecoder.decode("");


    public static final String eventKey121 = StringDecoder.decode("");

    public static final String eventKey122 = StringDecoder.decode("");


    public static final String eventKey123 = StringDecoder.decode("");

    public static final String eventKey124 = StringDecoder.decode("");


    public static final String eventKey125 = StringDecoder.decode("");

    public static final String eventKey126 = StringDecoder.decode("");


    public static final String eventKey127 = StringDecoder.decode("");

    public static final String eventKey128 = StringDecoder.decode("");


    public static final String eventKey129 = StringDecoder.decode("");

    public static final String eventKey130 = StringDecoder.decode("");


    public static final String eventKey131 = StringDecoder.decode("");

    public static final String eventKey132 = StringDecoder.decode("");


    public static final String eventKey133 = StringDecoder.decode("");

    public static final String eventKey134 = StringDecoder.decode("");


    public static final String eventKey135 = StringDecoder.decode("");

    public static final String eventKey136 = StringDecoder.decode("");


    public static final String eventKey137 = StringDecoder.decode("");

    public static final String eventKey138 = StringDecoder.decode("");


    public static final String eventKey139 = StringDecoder.decode("");

    public static final String eventKey140 = StringDecoder.decode("");


    public static final String eventKey141 = StringDecoder.decode("");
    public static final String eventKey142 = StringDecoder.decode("");


    public static final String eventKey143 = StringDecoder.decode("");
    public static final String eventKey144 = StringDecoder.decode("");


    public static final String eventKey145 = StringDecoder.decode("");
    public static final String eventKey146 = StringDecoder.decode("");


    public static final String eventKey147 = StringDecoder.decode("");
    public static final String eventKey148 = StringDecoder.decode("");


    public static final String eventKey149 = StringDecoder.decode("");
    public static final String eventKey150 = StringDecoder.decode("");


    public static final String eventKey151 = StringDecoder.decode("");
    public static final String eventKey152 = StringDecoder.decode("");


    public static final String eventKey153 = StringDecoder.decode("");
    public static final String eventKey154 = StringDecoder.decode("");


    public static final String eventKey155 = StringDecoder.decode("");
    public static final String eventKey156 = StringDecoder.decode("");


    public static final String eventKey157 = StringDecoder.decode("");
    public static final String eventKey158 = StringDecoder.decode("");


    public static final String eventKey159 = StringDecoder.decode("");
    public static final String eventKey160 = StringDecoder.decode("");


    public static final String eventKey161 = StringDecoder.decode("");
    public static final String eventKey162 = StringDecoder.decode("");


    public static final String eventKey163 = StringDecoder.decode("");
    public static final String eventKey164 = StringDecoder.decode("");


    public static final String eventKey165 = StringDecoder.decode("");
    public static final String eventKey166 = StringDecoder.decode("");


    public static final String eventKey167 = StringDecoder.decode("");
    public static final String eventKey168 = StringDecoder.decode("");


    public static final String eventKey169 = StringDecoder.decode("");
    public static final String eventKey170 = StringDecoder.decode("");


    public static final String eventKey171 = StringDecoder.decode("");
    public static final String eventKey172 = StringDecoder.decode("");


    public static final String eventKey173 = StringDecoder.decode("");
    public static final String eventKey174 = StringDecoder.decode("");


    public static final String eventKey175 = StringDecoder.decode("");
    public static final String eventKey176 = StringDecoder.decode("");


    public static final String eventKey177 = StringDecoder.decode("");
    public static final String eventKey178 = StringDecoder.decode("");


    public static final String eventKey179 = StringDecoder.decode("");
    public static final String eventKey180 = StringDecoder.decode("");


    public static final String eventKey181 = StringDecoder.decode("");
    public static final String eventKey182 = StringDecoder.decode("");

    public static final String eventKey183 = StringDecoder.decode("");

    public static void sendEvent(String name, JSONObject json) {
        dispatchEvent(name, json);
    }

    public static EventBuilder builder(String name) {
        return new EventBuilder(name);
    }


    public static void trackEvent(String event) {
        Logger.log(StringDecoder.decode(""), event);
        builder(StringDecoder.decode(""))
                .putString(StringDecoder.decode(""), event)
                .send();
    }

    private static void dispatchEvent(String name, JSONObject json) {
        EventDispatcher.getInstance().dispatch(name, json);
    }

    public final static class EventBuilder {
        private final String eventName;
        private final JSONObject params;

        public EventBuilder(String eventName) {
            this.eventName = eventName;
            params = new JSONObject();
        }


        public EventBuilder putDouble(String key, double value) {
            try {
                params.put(key, value);
            } catch (Exception ignored) {
            }
            return this;
        }

        public EventBuilder putInt(String key, int value) {
            try {
                params.put(key, value);
            } catch (Exception ignored) {
            }
            return this;
        }

        public EventBuilder putString(String key, String value) {
            try {
                params.put(key, value);
            } catch (Exception ignored) {
            }
            return this;
        }


        public EventBuilder put(String key, Object value) {
            try {
                params.put(key, value);
            } catch (Exception ignored) {
            }
            return this;
        }

        public EventBuilder putValue(String key, Object value) {
            return put(key, value);
        }

        public EventBuilder addParam(String key, Object value) {
            return put(key, value);
        }

        public EventBuilder property(String key, String value) {
            return putString(key, value);
        }

        public EventBuilder param(String key, String value) {
            return putString(key, value);
        }

        public void send() {
            EventTracker.sendEvent(eventName, params);
        }

        public void report() {
            send();
        }

        public void track() {
            send();
        }
    }
}

// Stand-in for the Fire TV SDK's FilterKey (Amazon's, not served): the keys a discovery filter
// sends to the registrar, each turning its values into one string.
package com.amazon.whisperplay.discovery;

public enum FilterKey {
    SERVICE_ID("serviceId"),
    ONE_SHOT("oneShot");

    private final String key;

    FilterKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    @SuppressWarnings("rawtypes")
    public String toFilterValue(Iterable values) {
        StringBuilder sb = new StringBuilder();
        for (Object value : values) {
            sb.append(sb.length() == 0 ? "" : ",").append(value);
        }
        return sb.toString();
    }
}

// Stand-in for the Fire TV SDK's ChannelKind (Amazon's, not served): the kinds of external
// channel a platform offers.
package com.amazon.whisperlink.connection;

public enum ChannelKind implements NamedChannel {
    INET("inet"), CLOUD("cloud");

    private final String type;

    ChannelKind(String type) {
        this.type = type;
    }

    @Override
    public String getName() {
        return type;
    }

    public static ChannelKind fromChannelType(String type) {
        for (ChannelKind kind : values()) {
            if (kind.type.equals(type)) {
                return kind;
            }
        }
        return null;
    }
}

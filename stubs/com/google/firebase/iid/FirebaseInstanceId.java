// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid, served on Google's Maven only):
// gives this install one push token, made on first use and kept for the life of the process.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * Never null, unlike the real getToken.
     */
    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return token;
    }
}

// Stand-in for Firebase Messaging's RemoteMessage: no message ever arrives; see README.
package com.google.firebase.messaging;

public final class RemoteMessage {
}

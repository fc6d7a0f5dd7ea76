// Stand-in for the ad SDK's start-up status, handed to the listener; it carries nothing.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}

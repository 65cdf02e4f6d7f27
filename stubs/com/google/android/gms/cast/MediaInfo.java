// Stand-in for com.google.android.gms.cast.MediaInfo of the Google Cast SDK, which is not served here.
package com.google.android.gms.cast;

/**
 * Empty in this stub, unlike the Cast SDK class, which holds a media item's description.
 */
public class MediaInfo {
}

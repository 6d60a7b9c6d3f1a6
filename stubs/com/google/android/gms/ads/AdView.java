// Stand-in for the ad SDK's banner view, which no registry here serves. The activity only declares
// a field of this type and calls nothing on it, so the stand-in has no members.
package com.google.android.gms.ads;

/**
 * Not a View here, unlike the SDK class.
 */
public class AdView {
}
